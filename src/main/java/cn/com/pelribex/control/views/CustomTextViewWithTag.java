/*
 * Shows a line of text whose leading tag is drawn as an image. The tag layout is filled with the
 * tag text and colours chosen by status, rendered to a bitmap, and laid over the tag characters
 * with an image span that centres it vertically. The one or two characters right after the tag are
 * tinted to match. A data-binding adapter lets layouts pass content, tag and status as strings.
 */
package cn.com.pelribex.control.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.utils.BitmapUtils;
import cn.com.pelribex.control.utils.constant.PushConstants;

/**
 * 带有tag的文字列表内容
 */
public class CustomTextViewWithTag extends AppCompatTextView {
    private final Context mContext;
    private View view;

    /**
     * Image span that centres its bitmap on the line rather than sitting on the baseline, and
     * reports font metrics that make the line as tall as the image.
     */
    static class CenterAlignImageSpan  extends ImageSpan {
        public CenterAlignImageSpan (Context context, Bitmap b) {
            super(context, b);
        }

        public CenterAlignImageSpan (Drawable d) {
            super(d);
        }

        public CenterAlignImageSpan (Context context, Bitmap b, int verticalAlignment) {
            super(context, b, verticalAlignment);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            try {
                Drawable b = getDrawable();
                canvas.save();
                // Example: with top 0, bottom 60 and an image 40 high, transY is (60 - 40) / 2 + 0
                // = 10, leaving 10 pixels above and below.
                int transY = ((bottom - top) - b.getBounds().bottom) / 2 + top;
                canvas.translate(x, transY);
                b.draw(canvas);
                canvas.restore();
            }catch (Exception e){}
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            try {
                Drawable d = getDrawable();
                Rect rect = d.getBounds();
                if (fm != null) {
                    Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                    int fontHeight = fmPaint.bottom - fmPaint.top;
                    int drHeight = rect.bottom - rect.top;

                    // Ascent and descent are split around the image's midpoint so that together
                    // they equal the image height. For an image 40 high and a font 20 high, top is
                    // 15 and bottom is 25, giving ascent -25 and descent 15.
                    int top = drHeight / 2 - fontHeight / 4;
                    int bottom = drHeight / 2 + fontHeight / 4;

                    fm.ascent = -bottom;
                    fm.top = -bottom;
                    fm.bottom = top;
                    fm.descent = top;

                }
                // The image width becomes the span's advance; if the drawable can't be read, the
                // span falls back to 20 pixels.
                return rect.right;
            }catch (Exception e){
                return 20;
            }

        }
    }

    public CustomTextViewWithTag(Context context) {
        super(context);
        mContext = context;
    }

    public CustomTextViewWithTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public CustomTextViewWithTag(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @BindingAdapter(requireAll = false, value = {"textViewCustomContent", "textViewTag", "textViewStatus"})
    public static void setContentAndTagBind(CustomTextViewWithTag view, String content, String tag, String status) {
        // status must be a decimal integer string, since Integer.parseInt throws
        // NumberFormatException for anything else, including null when the attribute is unset.
        view.setContentAndTag(content, tag, Integer.parseInt(status));
    }

    public void setContentAndTag(String content, String tag, int status) {
        StringBuffer tagStringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(tag)) {
            tagStringBuffer.append(tag);
        }
        tagStringBuffer.append(content);
        // The tag characters stay in the text so the image span has a range to cover; with no tag,
        // the content is shown plain.
        SpannableString spannableString = new SpannableString(tagStringBuffer);
        View tagView = LayoutInflater.from(mContext).inflate(R.layout.text_tag_layout, null);
        TextView tv = tagView.findViewById(R.id.text_tag_content);
        View tagv = tagView.findViewById(R.id.tag_view);
        //标签有值的情况下才需要再创建
        if (!TextUtils.isEmpty(tag)) {
            int bgColor = R.color.color4;
            int textColor = R.color.colorWhite;

            tv.setText(tag);
            int color=R.color.colorWhite;
            // Status codes: 1 and 4 take the overtime and early-warning palettes, 2 and 8 take
            // fixed background resources with white tag text, and any other value takes the start
            // palette.
            if (status == 1) {//催台（超时）
                bgColor = PushConstants.overtimeColorRecourse.getColorBg();
                textColor = PushConstants.overtimeColorRecourse.getColorText();
                //设置字体的颜色
                color=PushConstants.overtimeColorRecourse.getColorText();
                // When the palette's text colour is white, the content tint uses the palette
                // background instead, so the tinted characters are never white.
                if(color==R.color.colorWhite){
                    color=PushConstants.overtimeColorRecourse.getColorBg();
                }
            } else if (status == 2) {//已完成
                bgColor = R.color.colorSelected25;
                //设置字体的颜色
                color=R.color.colorSelected25;

            } else if (status == 8) {//普通
                bgColor = R.color.color4;
                color=R.color.color4;
            }else if (status== 4) {//预警超时(橙色)
                bgColor = PushConstants.earlyWarningColorRecourse.getColorBg();
                textColor = PushConstants.earlyWarningColorRecourse.getColorText();
                //设置字体的颜色
                color=PushConstants.earlyWarningColorRecourse.getColorText();
                if(color==R.color.colorWhite){
                    color=PushConstants.earlyWarningColorRecourse.getColorBg();
                }
            } else {//准备中
                bgColor = PushConstants.startColorRecourse.getColorBg();
                textColor = PushConstants.startColorRecourse.getColorText();
                color=PushConstants.startColorRecourse.getColorText();
                if(color==R.color.colorWhite){
                    color=PushConstants.startColorRecourse.getColorBg();
                }
            }
            tagv.setBackgroundResource(bgColor);
            tv.setTextColor(getContext().getResources().getColor(textColor));
            //设置字体的颜色
            spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(color)),tag.length(), Math.min(tag.length()+2, spannableString.length()), 0);
            // The tag layout is rendered only after its text and colours are set, so the bitmap
            // captures them.
            Bitmap bitmap = BitmapUtils.convertViewToBitmap(tagView);
            spannableString.setSpan(new CenterAlignImageSpan(mContext, bitmap), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannableString);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
