/*
 * Measures a TextView's text against its box minus the given padding, returning the widest line's
 * width and the total line height, each capped at the available space. Callers reach it through a
 * lazily created shared instance.
 */
package app.ui.text;

import android.graphics.Paint;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TextMeasure {

    public static TextMeasure instance;

    public static TextMeasure getInstance() {
        if (instance == null) {
            synchronized (TextMeasure.class) {
                if (instance == null) {
                    instance = new TextMeasure();
                }
            }
        }
        return instance;
    }

    // 通过TextView测量文本的 宽度
    public float measureMaxLineWidth(TextView textView, int left, int right, int top, int bottom) {
        if (textView == null) return 0;
        String textContent = textView.getText().toString();
        float textWidth;
        // Multi-line text is split with limit -1, which keeps trailing empty lines; each line is
        // measured alone and the widest one wins. For example, "ab\n" yields "ab" and "", and "ab"
        // sets the width.
        if (textContent.contains("\n")) {
            //如果含有换行符，则需单独进行测量
            String[] lines = textContent.split("\n", -1);
            List<Float> lineWidthList = new ArrayList<>(lines.length);
            for (String line : lines) {
                float lineWidth = textView.getPaint().measureText(line);
                lineWidthList.add(lineWidth);
            }
            textWidth = Collections.max(lineWidthList);
        } else {
            textWidth = textView.getPaint().measureText(textContent);
        }
        // Caps the width at the view width minus left and right: with width 200 and padding 10 and
        // 10, a 250-pixel line returns 180.
        float boxWidth = textView.getWidth() - left - right;
        if (textWidth > boxWidth) {
            textWidth = boxWidth;
        }
        return textWidth;
    }

    // 通过TextView测量文本的 高度
    public float measureTextHeight(TextView textView, int left, int right, int top, int bottom) {
        if (textView == null) return 0;
        Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
        // Font top-to-bottom height times the laid-out line count: 3 lines of 20 give 60, capped
        // at the height minus top and bottom.
        float textHeight = Math.abs(fm.bottom - fm.top) * textView.getLineCount();
        float boxHeight = textView.getHeight() - top - bottom;
        if (textHeight > boxHeight) {
            textHeight = boxHeight;
        }
        return textHeight;
    }

}
