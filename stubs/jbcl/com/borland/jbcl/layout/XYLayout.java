// Stand-in for Borland JBuilder's com.borland.jbcl.layout.XYLayout, which no package registry serves.
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

/**
 * Absolute layout: each component is placed at its XYConstraints inside the container's insets,
 * and the container asks for the width and height set here plus its insets.
 */
public class XYLayout implements LayoutManager2
{
    int width;
    int height;
    Map<Component, XYConstraints> constraints = new HashMap<Component, XYConstraints>();

    public void setWidth(int width)
    {
	this.width = width;
    }

    public void setHeight(int height)
    {
	this.height = height;
    }

    public void addLayoutComponent(Component component, Object constraint)
    {
	constraints.put( component, (XYConstraints)constraint );
    }

    public void addLayoutComponent(String name, Component component)
    {
    }

    public void removeLayoutComponent(Component component)
    {
	constraints.remove( component );
    }

    public Dimension preferredLayoutSize(Container parent)
    {
	Insets insets = parent.getInsets();
	return new Dimension( width + insets.left + insets.right, height + insets.top + insets.bottom );
    }

    public Dimension minimumLayoutSize(Container parent)
    {
	return preferredLayoutSize( parent );
    }

    public Dimension maximumLayoutSize(Container parent)
    {
	return new Dimension( Integer.MAX_VALUE, Integer.MAX_VALUE );
    }

    public float getLayoutAlignmentX(Container parent)
    {
	return 0.5f;
    }

    public float getLayoutAlignmentY(Container parent)
    {
	return 0.5f;
    }

    public void invalidateLayout(Container parent)
    {
    }

    public void layoutContainer(Container parent)
    {
	Insets insets = parent.getInsets();
	for( Map.Entry<Component, XYConstraints> entry : constraints.entrySet() )
        {
	    XYConstraints c = entry.getValue();
	    // Width and height are applied exactly as given; JBuilder's XYLayout takes the component's
	    // preferred size where either is -1, which this stub does not.
	    entry.getKey().setBounds( insets.left + c.x, insets.top + c.y, c.width, c.height );
        }
    }
}
