package c4;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.j0_2;

import com.torvovo.saopaulofc.R;

import d3.g_2;

import i3.x_2;

import o0.b_2;

/**
 * Radio button that can take its tint colors from the theme instead of a fixed tint list.
 */
public final class a_2 extends j0_2 {

    // Enabled/checked state combinations, in the order of the theme tint colors.
    public static final int[][] STATES = {
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public a_2(Context context, AttributeSet attrs) {
        super(x_2.K(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
        Context themedContext = getContext();
        TypedArray obtainStyledAttributes = x_2.w(themedContext, attrs, n3.a_2.s, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Attribute 0 is applied only when present, so an unset attribute leaves the inherited
        // value unchanged.
        if (obtainStyledAttributes.hasValue(0)) {
            b_2.c(this, g_2.x(themedContext, obtainStyledAttributes, 0));
        }
        // Attribute 1 defaults to false. The flag takes effect once the view is attached.
        this.useMaterialThemeColors = obtainStyledAttributes.getBoolean(1, false);
        // Recycle after the last read; the array must not be touched afterwards.
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colors are applied only when b_2.a returns null, so a value set earlier is kept.
        if (this.useMaterialThemeColors && b_2.a(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Passing false hands null to b_2.c.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        b_2.c(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    /**
     * The list is built once and reused while tintList is non-null. Later theme changes are not
     * picked up.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int colorControlActivated = g_2.w(this, R.attr.colorControlActivated);
            int colorOnSurface = g_2.w(this, R.attr.colorOnSurface);
            int colorSurface = g_2.w(this, R.attr.colorSurface);
            int[] colors = new int[4];
            // Entries match STATES by index: enabled checked, enabled unchecked, then both
            // disabled states at 0.38.
            colors[0] = g_2.L(1.0f, colorSurface, colorControlActivated);
            colors[1] = g_2.L(0.54f, colorSurface, colorOnSurface);
            colors[2] = g_2.L(0.38f, colorSurface, colorOnSurface);
            colors[3] = g_2.L(0.38f, colorSurface, colorOnSurface);
            this.tintList = new ColorStateList(STATES, colors);
        }
        return this.tintList;
    }
}
