// Stand-in for the Monkey engine's graphics Image: an image cut into frames.
package com.RenveRex.NewChuckaBall_I15;

import java.awt.image.BufferedImage;

class c_Image
{
	BufferedImage[] m_frames;
}
