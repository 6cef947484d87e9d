/*
 * Measures a replacement span that stands in for one glyph, scaling the glyph's stored size so its
 * height equals the paint's font height. getSize computes that factor, keeps it in scale and
 * returns the scaled width.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class FontScaledSpan extends ReplacementSpan {
    public final EmojiGlyph metadata;
    public final Paint.FontMetricsInt metrics;

    public float scale;

    public FontScaledSpan(EmojiGlyph metadata) {
        this.metrics = new Paint.FontMetricsInt();
        this.scale = 1.0F;
        if (metadata == null) throw new NullPointerException("metadata cannot be null");
        this.metadata = metadata;
    }
    @Override
    public final int getSize(Paint paint, @SuppressLint("UnknownNullness") CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        paint.getFontMetricsInt(this.metrics);
        Paint.FontMetricsInt fontMetrics = this.metrics;
        // Example: ascent -40 and descent 10 give a font height of 50.
        float fontHeight = (float) Math.abs(fontMetrics.descent - fontMetrics.ascent) * 1.0F;
        EmojiEntry entry = this.metadata.getEntry();
        int offset = entry.fieldOffset(14);
        short zero = 0;
        // Scale the glyph so that its stored height matches the font height.
        this.scale = fontHeight / (offset != 0 ? entry.buffer.getShort(offset + entry.position) : (short) 0);
        entry = this.metadata.getEntry();
        offset = entry.fieldOffset(14);
        if (offset != 0) {
            entry.buffer.getShort(offset + entry.position);
        }
        entry = this.metadata.getEntry();
        offset = entry.fieldOffset(12);
        // A field offset of 0 counts as missing and reads as 0. With a stored height of 100 and a
        // width of 120, a 50-pixel font gives scale 0.5 and width 60. The fraction is truncated.
        short width = (short) (int) ((offset != 0 ? entry.buffer.getShort(offset + entry.position) : zero) * this.scale);
        // Copying the font's metrics into fm keeps the line height that of the text, not of the
        // glyph.
        if (fm != null) {
            Paint.FontMetricsInt source = this.metrics;
            fm.ascent = source.ascent;
            fm.descent = source.descent;
            fm.top = source.top;
            fm.bottom = source.bottom;
        }
        return width;
    }
}
