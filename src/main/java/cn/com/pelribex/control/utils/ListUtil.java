/*
 * Null-safe list helpers: size, emptiness checks, splitting into fixed-size groups, and turning a
 * list into a map with every element set to true.
 */
package cn.com.pelribex.control.utils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class ListUtil {

	public static int getSize(final List<?> list) {
		if (list == null) {
			return 0;
		} else {
			return list.size();
		}
	}


	/**
	 * 对List进行分组，每组大小为：groupinglength
	 *
	 */
	public static <T> Map<Integer, Vector<T>> groupList(List<T> list,
														int groupinglength) {
		if (isEmpty(list) || groupinglength < 1) {
			return new HashMap<Integer, Vector<T>>();
		}
		Map<Integer, Vector<T>> map = new LinkedHashMap<Integer, Vector<T>>();
		int size = list.size();
		// Ceiling division: 7 items in groups of 3 give 3 groups, keyed 1, 2 and 3 and holding 3,
		// 3 and 1 items, in list order.
		int count = (size + groupinglength - 1) / groupinglength;
		int key = 1;
		for (int i = 0; i < count; i++) {
			List<T> value = list.subList(i * groupinglength, (i + 1)
					* groupinglength > size ? size : (i + 1) * groupinglength);
			
			// Copying into a Vector detaches each group from the source list, since subList is
			// only a view of it.
			Vector<T> vv = new Vector<T>(value);
			map.put(key, vv);
			key++;
		}
		return map;
	}

	public static boolean isEmpty(List<?> list) {
		return list == null || list.size() == 0;
	}



	public static boolean isNotEmpty(List<?> list) {
		return !isEmpty(list);
	}

	public static <T> Map<T, Boolean> toBooleanMap(List<T> list) {
		Map<T, Boolean> map = new HashMap<T, Boolean>();
		if (list != null) {
			for (T string : list) {
				// Duplicates collapse into one key, and a null list gives an empty map.
				map.put(string, true);
			}
		}
		return map;
	}

}
