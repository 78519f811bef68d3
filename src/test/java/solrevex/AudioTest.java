/*
 * Tests Audio.play by counting the source lines open on the default mixer: a wav leaves one more
 * line open, and a GIF makes play throw IOException without opening one.
 */
package solrevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;

import javax.sound.sampled.AudioSystem;

import org.junit.Test;

public class AudioTest {

    int lineeAperte() {
        // Passing null to getMixer gives the system default mixer.
        return AudioSystem.getMixer(null).getSourceLines().length;
    }

    @Test
    public void laMusicaSuona() throws IOException {
        int prima = lineeAperte();
        new Audio().play(SolreVex.class.getResource("/musica/mesi.wav"));
        assertEquals(prima + 1, lineeAperte());
    }

    @Test
    public void unFileCheNonEWavDaErrore() {
        int prima = lineeAperte();
        assertThrows(IOException.class, () -> new Audio().play(SolreVex.class.getResource("/immagini/start.gif")));
        assertEquals(prima, lineeAperte());
    }
}
