/*
 * Extends the AppCompat radio button with Material theming: the constructor wraps the context in a
 * theme overlay, reads the MaterialRadioButton attributes, applies an explicit buttonTint when one
 * is given, and stores the useMaterialThemeColors flag. On attach, if that flag is set and no tint
 * exists yet, a four-state tint list is built from theme colors, cached in tintList and applied,
 * while setUseMaterialThemeColors applies or clears that list at any time.
 */
package c4;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import com.torvovo.saopaulofc.R;

public final class a_2 extends AppCompatRadioButton {

    // Enabled/checked state combinations, in the order of the theme tint colors.
    public static final int[][] STATES = {
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    /**
     * Built once by getMaterialThemeColorsTintList and reused afterwards; it is never rebuilt
     * while it is non-null.
     */
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public a_2(Context context, AttributeSet attrs) {
        // The overlay has to be applied inside the super call, so that getContext() below returns
        // the themed context that the attributes are resolved against.
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
        Context themedContext = getContext();
        TypedArray obtainStyledAttributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attrs, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // buttonTint is applied only when present, so an unset attribute leaves the inherited
        // value unchanged.
        if (obtainStyledAttributes.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, obtainStyledAttributes, R.styleable.MaterialRadioButton_buttonTint));
        }
        // useMaterialThemeColors defaults to false. The flag takes effect once the view is attached.
        this.useMaterialThemeColors = obtainStyledAttributes.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        // Recycled only after the last attribute read, since a TypedArray must not be read once
        // recycled.
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colors are applied only when no button tint is set, so a value set earlier is kept.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Passing false clears the button tint list.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing true reuses the cached list when one already exists.
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            int[] colors = new int[4];
            // Index i of colors pairs with row i of STATES: enabled and checked gets the full
            // activated color, enabled and unchecked gets onSurface at 54% over surface, and both
            // disabled rows get onSurface at 38%, so a disabled button looks the same whether
            // checked or not.
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1.0f);
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            this.tintList = new ColorStateList(STATES, colors);
        }
        return this.tintList;
    }
}
