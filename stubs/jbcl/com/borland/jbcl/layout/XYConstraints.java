// Stand-in for Borland JBuilder's com.borland.jbcl.layout.XYConstraints, which no package registry serves.
package com.borland.jbcl.layout;

/**
 * Position and size of one component in an XYLayout.
 */
public class XYConstraints
{
    int x;
    int y;
    int width;
    int height;

    public XYConstraints(int x, int y, int width, int height)
    {
	this.x = x;
	this.y = y;
	this.width = width;
	this.height = height;
    }
}
