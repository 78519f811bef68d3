/*
 * Plays a sound from a URL on a Clip from the default mixer; play returns as soon as playback
 * starts, without waiting for it to finish.
 */
package solrevex;

import java.io.IOException;
import java.net.URL;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Plays a wav on the default output.
 */
public class Audio {
    
    public void play(URL url) throws IOException{
        try{
            Clip clip = AudioSystem.getClip();
            clip.open(AudioSystem.getAudioInputStream(url));
            clip.start();
        }catch(UnsupportedAudioFileException | LineUnavailableException e){
            // Unsupported formats and unavailable lines are both reported as IOException.
            throw new IOException(e);
        }
    }
}
