/*
 * Adds, subtracts, multiplies, divides and rounds doubles by passing them through BigDecimal
 * values built from their decimal strings, so results follow decimal arithmetic. Boxed arguments
 * are unboxed, so a null throws NullPointerException.
 */
package cn.com.pelribex.control.utils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确的下浮点型运算工具类
 */
public class DoubleUtil implements Serializable {
	
	private static final long serialVersionUID = -3345205828566485102L;
	
	/**
	 * 默认除法运算精度
	 */
	private static final Integer DEF_DIV_SCALE = 2;

	public static Double add(Double v1, Double v2) {
		// Building from Double.toString uses the short decimal form. 0.1 + 0.2 becomes exactly
		// 0.3, where plain double addition gives 0.30000000000000004.
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.add(b2).doubleValue();
	}

	public static double sub(Double v1, Double v2) {
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.subtract(b2).doubleValue();
	}

	public static double subF(float v1,float v2){
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.subtract(b2).doubleValue();
	}

	/**
	 * Subtracts every later value from the first; with no arguments it returns 0.0.
	 */
	public static double subtract(Double... v) {
		if(v.length>0){
			BigDecimal b = new BigDecimal(Double.toString(v[0]));
			if(v.length>1){
				for(int i=1;i<v.length;i++){
					b = b.subtract(new BigDecimal(Double.toString(v[i])));
				}
			}
			return b.doubleValue();
		}else{
			return 0.0;
		}
	}

	public static Double mul(Double v1, Double v2) {
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.multiply(b2).doubleValue();
	}

	public static Double divide(Double v1, Double v2) {
		// Example with the default scale of 2: 1 / 3 gives 0.33 and 2 / 3 gives 0.67. A zero
		// divisor makes BigDecimal throw ArithmeticException.
		return divide(v1, v2, DEF_DIV_SCALE);
	}

	/**
	 * 提供（相对）精确的除法运算，当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
	 * 
	 * @param v1
	 *            被除数
	 * @param v2
	 *            除数
	 * @param scale
	 *            表示表示需要精确到小数点以后几位。
	 * @return 两个参数的商
	 */
	public static Double divide(Double v1, Double v2, Integer scale){
		if (scale < 0) {
			throw new IllegalArgumentException(
				"The scale must be a positive integer or zero");
		}
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
	}

	/**
	 * 提供精确的小数运算四舍五入处理。
	 * 
	 * @param v
	 *            需要四舍五入的数字
	 * @param scale
	 *            小数点后保留几位
	 * @return 四舍五入后的结果
	 */
	public static double round(double v,int scale){
		if(scale < 0){
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		}
		BigDecimal b = new BigDecimal(Double.toString(v));
	    BigDecimal o = new BigDecimal("1");
		// Dividing by 1 at the given scale just rounds. 2.345 to 2 places gives 2.35, since its
		// string form is exactly 2.345.
		return b.divide(o, scale, RoundingMode.HALF_UP).doubleValue();
	}
	
	public static double parse(float f) {
		// String.valueOf on the float keeps its short form, so 0.1f becomes 0.1 rather than the
		// widened 0.10000000149011612.
		BigDecimal d = new BigDecimal(String.valueOf(f));
		return d.doubleValue();
	}

	public static Float parseFloat(double f) {
		BigDecimal d = new BigDecimal(String.valueOf(f));
		return d.floatValue();
	}

	public static Double add(Double v1,Double v2,Double v3){
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		BigDecimal b3 = new BigDecimal(Double.toString(v3));
		return b1.add(b2).add(b3).doubleValue();
	}

	/**
	 * 将String 转换为 double，会丢失精读
	 */
	public static Double getDouble(String value){
		// Accepts plain and exponent decimal text; anything else throws NumberFormatException.
		return new BigDecimal(value).doubleValue();
	}

	public static double sub(String v1, String v2) {
		BigDecimal b1 = new BigDecimal(v1);
		BigDecimal b2 = new BigDecimal(v2);
		return b1.subtract(b2).doubleValue();
	}
}
