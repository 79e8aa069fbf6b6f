/*
 * EditText that, while empty, draws a search icon followed by the text "搜索", centred in the field.
 * InitResource reads the sizes and colour from the searchedit attributes and must run before
 * InitPaint uses them. The icon is loaded when the view is attached and dropped when it is
 * detached.
 */
package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.renbelix.qmtk.R;

public class SearchView extends AppCompatEditText {
    Drawable mDrawable;
    float searchSize =0;
    float textSize=0;
    int textColor=Color.BLACK;
    Paint paint;
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        InitResource(context,attrs);
        InitPaint();

    }

    private void InitPaint(){
        paint=new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
    }

    private void InitResource(Context context,AttributeSet attrs){
        TypedArray ta=context.obtainStyledAttributes(attrs,R.styleable.searchedit);
        final float density = context.getResources().getDisplayMetrics().density;
        // Defaults are 18dp for the icon and 14dp for the text, converted to pixels with +0.5 for
        // rounding. The text colour defaults to opaque grey 0xFF999999.
        searchSize=ta.getDimension(R.styleable.searchedit_searchSize,18*density+0.5f);
        textColor=ta.getColor(R.styleable.searchedit_textColor,0xFF999999);
        textSize=ta.getDimension(R.styleable.searchedit_textSize,density*14+0.5f);

        ta.recycle();
    }
   public float getFontLeading(Paint paint) {
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Full line height, from the top to the bottom of the font; it is used to centre the
            // text vertically.
            return fm.bottom - fm.top;
        }
    private void DrawSearchIcon(Canvas canvas) {
        String editable=getText().toString();
        int length=editable.length();
        if (length == 0) {
            String str="搜索";
            float strWidth=paint.measureText(str);
            float strheadHeight=this.getFontLeading(paint);
            // Centres the icon, an 8 px gap and the text together. For example, width 600, icon 54
            // and text 80 give (600-54-80-8)/2 = 229.
            float start=(getWidth()-searchSize-strWidth-8)/2;
            float top=(getHeight()-searchSize)/2;
            canvas.save();
            // Adding the scroll offsets keeps the hint fixed in the visible area when the content
            // scrolls.
            canvas.translate(start+ getScrollX(), top+ getScrollY());
            if(mDrawable!=null)
                mDrawable.draw(canvas);
            // The text starts after the icon and the 8 px gap. The baseline centres the line in
            // the view height, and top is subtracted because the canvas has already moved down by
            // it.
            canvas.drawText("  "+str, getScrollX()+searchSize+8,
                    getScrollY() + getHeight() - (getHeight() - strheadHeight) / 2-paint.getFontMetrics().bottom-top, paint);
            canvas.restore();

        }

    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        DrawSearchIcon(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(mDrawable == null) {
            try {
                mDrawable = getContext().getResources().getDrawable(R.drawable.search_icon);
                // Bounds are a square of searchSize pixels. If loading throws, mDrawable may stay
                // null, and then only the text is drawn.
                mDrawable.setBounds(0, 0, (int) searchSize, (int) searchSize);
            }catch(Exception e){
    }
            }
    }

    @Override
    protected void onDetachedFromWindow() {
        if(mDrawable != null){
            // Clearing the callback and the field lets the next attach load the icon again.
            mDrawable.setCallback(null);
            mDrawable=null;
        }
        super.onDetachedFromWindow();
    }
}
