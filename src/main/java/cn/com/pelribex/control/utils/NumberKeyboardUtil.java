/*
 * Shows a custom numeric keypad in a PopupWindow and edits a bound EditText directly. The
 * constructor inflates the layout and wires up to sixteen keys, found by the resource names tv_1
 * to tv_16. It then creates the popup and loads the tag strings that mark the special keys; the
 * listeners only read these strings when a key is pressed. Each key's tag picks its action:
 * finish, delete, clear, cursor left, cursor right, or typing the tag text at the cursor. Finish
 * dismisses the popup, reports the text, and nulls both the popup and the EditText, after which
 * getNumberWindows returns null and the other keys do nothing.
 */
package cn.com.pelribex.control.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import cn.com.pelribex.control.R;

import java.lang.reflect.Field;

/**
 * 弹出自定义键盘
 *
 */
public class NumberKeyboardUtil {
    Activity context;
    /**
     * Tag values for the special keys, loaded from string resources in initData. A key whose tag
     * matches none of them is typed as text.
     */
    String key_del;
    String key_finish;
    String key_clear;
    String key_left;
    String key_right;

    /**
     * Created in findViews. Callers show it through getNumberWindows, and it is set to null when
     * finish is pressed.
     */
    private PopupWindow numberWindows;
    private EditText inputContent;
    private NumberKeyboardUtilListener numberKeyboardUtilListener;

    public NumberKeyboardUtil(Activity context, EditText inputContent) {
        this.context = context;
        this.inputContent = inputContent;
        findViews();
        initData();
    }

    private void findViews() {
        View keyboardView = View.inflate(context, R.layout.keyboard_number, null);
        int itemLength = 16;
        for (int i = 1; i <= itemLength; i++) {
            int resourdId = getResourdIdByResourdName("tv_" + i);
            // getResourdIdByResourdName returns 0 when no id has that name, so missing keys are
            // skipped.
            if (resourdId > 0) {
                View tv = keyboardView.findViewById(resourdId);
                if (tv != null) {
                    tv.setOnClickListener(v -> {
                        // Keys without a tag do nothing when clicked.
                        if (v.getTag() != null) {
                            String tag = v.getTag().toString();
                            if (key_finish.equals(tag)) {
                                if (numberWindows != null) {
                                    numberWindows.dismiss();
                                    if (numberKeyboardUtilListener != null) {
                                        // The text is read here, before inputContent is cleared
                                        // two lines below.
                                        numberKeyboardUtilListener.finishClick(inputContent.getText().toString());
                                    }
                                    numberWindows = null;
                                    inputContent = null;
                                }
                            } else {
                                if (inputContent == null) {
                                    return;
                                }
                                if (key_del.equals(tag)) {
                                    // Removes the one character before the selection end. A
                                    // selected range is not removed as a whole.
                                    deleteEditValue(inputContent.getSelectionEnd());
                                } else if (key_clear.equals(tag)) {
                                    if (TextUtils.isEmpty(inputContent.getText().toString())) {
                                        return;
                                    }
                                    inputContent.setText("");
                                    inputContent.setSelection(0);
                                } else if (key_left.equals(tag)) {
                                    // Moves the cursor to one before the selection end, which
                                    // collapses any selection. The check uses the start, so a
                                    // selection that starts at 0 leaves the cursor where it is.
                                    if (inputContent.getSelectionStart() > 0) {
                                        inputContent.setSelection(inputContent.getSelectionEnd() - 1);
                                    }
                                } else if (key_right.equals(tag)) {
                                    // Bounded by the text length, so setSelection never gets an
                                    // index past the end.
                                    if (inputContent.getSelectionEnd() < inputContent.getText().toString().length()) {
                                        inputContent.setSelection(inputContent.getSelectionEnd() + 1);
                                    }
                                } else {
                                    // Any other tag, such as a digit, is inserted at the cursor.
                                    addString(tag);
                                }
                            }
                        }
                    });
                }
            }
        }

        // The fixed size of 290 by 250 dp is converted to pixels through the application's display
        // density.
        numberWindows = new PopupWindow(keyboardView, ScreenUtils.dip2px(290), ScreenUtils.dip2px(250), true);
        // Runs on every dismissal, including the one made by the finish key, so listeners get
        // popWindowDismiss as well as finishClick.
        numberWindows.setOnDismissListener(() -> {
            if (numberKeyboardUtilListener != null) {
                numberKeyboardUtilListener.popWindowDismiss();
            }
        });
    }

    private void initData() {
        key_del = context.getString(R.string.key_del_value);
        key_finish = context.getString(R.string.key_finish_value);
        key_clear = context.getString(R.string.key_clear_value);
        key_left = context.getString(R.string.key_left_value);
        key_right = context.getString(R.string.key_right_value);
    }

    public void addString(String newValue) {
        // Appends when there is no cursor (-1) or the cursor is at the end. Otherwise it inserts
        // at the selection start without replacing any selected text.
        int index = inputContent.getSelectionStart();
        if (index < 0 || index >= inputContent.getText().toString().length()) {
            inputContent.append(newValue);
        } else {
            inputContent.getEditableText().insert(index, newValue);
        }
    }

    public void deleteEditValue(int index) {
        // index is a cursor position, and at 0 there is no character before it.
        if (index == 0) {
            return;
        }
        inputContent.getText().delete(index - 1, index);
    }

    public EditText getInputContent() {
        return this.inputContent;
    }

    public PopupWindow getNumberWindows() {
        return this.numberWindows;
    }

    /**
     * Reads the static int field of the generated R.id class by reflection. It prints the stack
     * trace and returns 0 when no field has that name.
     */
    public int getResourdIdByResourdName(String name) {
        int i = 0;
        try {
            Field field = R.id.class.getField(name);
            field.setAccessible(true);
            i = field.getInt(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    public void setNumberKeyboardUtilListener(NumberKeyboardUtilListener numberKeyboardUtilListener) {
        this.numberKeyboardUtilListener = numberKeyboardUtilListener;
    }

    /**
     * finishClick receives the text present when finish is pressed. popWindowDismiss runs whenever
     * the popup closes.
     */
    public interface NumberKeyboardUtilListener {
        public void finishClick(String content);

        public void popWindowDismiss();
    }
}
