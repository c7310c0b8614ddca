/*
 * One bottom sheet menu entry: a drawable resource id and a title, which BottomSheetAdapter also
 * sets as the row's click tag.
 */
package com.quadelix.keep.Pojo;

public class BottomSheetModel
{
    private int icon;
    private String title;

    public BottomSheetModel(int icon, String title)
    {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon()
    {
        return icon;
    }

    public String getTitle()
    {
        return title;
    }
}
