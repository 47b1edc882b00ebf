// Stand-in for the Monkey engine's audio Sound: a loaded WAV's format and length.
package com.RenveRex.NewChuckaBall_I15;

import javax.sound.sampled.AudioFormat;

class c_Sound
{
	AudioFormat m_format;
	long m_frameLength;
}
