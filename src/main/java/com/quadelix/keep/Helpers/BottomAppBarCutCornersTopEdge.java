package com.quadelix.keep.Helpers;

import com.google.android.material.bottomappbar.BottomAppBarTopEdgeTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * A cradle for the floating button with cut corners; the bar still sets the button's diameter and offset.
 */
public class BottomAppBarCutCornersTopEdge extends BottomAppBarTopEdgeTreatment
{
    private final float fabMargin;
    private final float cradleVerticalOffset;

    public BottomAppBarCutCornersTopEdge(float fabMargin, float roundedCornerRadius, float cradleVerticalOffset)
    {
        super(fabMargin, roundedCornerRadius, cradleVerticalOffset);
        this.fabMargin = fabMargin;
        this.cradleVerticalOffset = cradleVerticalOffset;
    }

    @Override
    public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath)
    {
        float fabDiameter = getFabDiameter();
        if (fabDiameter == 0) {
            shapePath.lineTo(length, 0);
            return;
        }
        float middle = center + getHorizontalOffset();
        float halfWidth = (fabDiameter / 2 + fabMargin) * interpolation;
        // The cradle's sides fall at 45 degrees; a button raised by the offset needs a shallower cradle.
        float depth = Math.max(0, halfWidth - cradleVerticalOffset);

        shapePath.lineTo(middle - halfWidth, 0);
        shapePath.lineTo(middle - halfWidth + depth, depth);
        shapePath.lineTo(middle + halfWidth - depth, depth);
        shapePath.lineTo(middle + halfWidth, 0);
        shapePath.lineTo(length, 0);
    }
}
