package RVLS;

import java.awt.Color;

/**
 * Settings shared by the frames.
 */
public class parameters {
	// the frames' own background colour
	public static Color getBackGroundColor() {
		return new Color(255, 255, 204);
	}
}
