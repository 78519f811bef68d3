/*
 * Drives the Disegna canvas inside the window that SolreVex.main opens, without a real mouse or
 * timer. Each test clicks start and stops the timer, then calls mouseClicked and actionPerformed
 * directly on the event thread and reads the component's fields. On-screen results are checked by
 * painting into dis.buffer and comparing one pixel with the top-left pixel of the expected image
 * file.
 */
package solrevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Plays the game in the window that SolreVex.main opens, clicking at the targets and buttons.
 */
public class DisegnaTest {

    /** A point inside each target, in the order they are found: March, April, August, June. */
    static final int[][] BERSAGLI = {{250,260}, {600,350}, {350,300}, {800,480}, {150,450}, {560,260}};
    /**
     * The scene expected after each BERSAGLI point in turn, probed at 450,650; with five entries,
     * the ordering test clicks only the first five of the six points.
     */
    static final String[] SCENE = {"Marzo.jpg", "Aprile.jpg", "Agosto.jpg", "Giugno.jpg", "Giugno.jpg"};

    Frame finestra;
    Disegna dis;

    @Before
    public void apri() throws Exception {
        SolreVex.main(new String[0]);
        // Waiting on an empty task lets any window setup that main queued on the event thread
        // finish before frames are searched.
        EventQueue.invokeAndWait(() -> {});
        // The last showing frame is kept, and the cast below fails with ClassCastException unless
        // component 0 is a Disegna.
        for (Frame f : Frame.getFrames())
            if (f.isShowing())
                finestra = f;
        dis = (Disegna) ((JFrame) finestra).getContentPane().getComponent(0);
    }

    @After
    public void chiudi() {
        dis.timer.stop();
        finestra.dispose();
    }

    void clic(int x, int y) throws Exception {
        // Calling the listener inside invokeAndWait means the click's effect is complete before
        // clic returns.
        EventQueue.invokeAndWait(() -> dis.mouseClicked(new MouseEvent(dis, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false)));
    }

    /** Paints the canvas and gives the colour painted at x,y. */
    int dipingi(int x, int y) throws Exception {
        // The colour comes from dis.buffer cast to BufferedImage, so the check depends on paint
        // drawing there.
        EventQueue.invokeAndWait(() -> dis.paint(dis.getGraphics()));
        return ((BufferedImage) dis.buffer).getRGB(x, y);
    }

    static int colore(String immagine) throws IOException {
        return ImageIO.read(Disegna.class.getResource("/immagini/" + immagine)).getRGB(0, 0);
    }

    void avvia() throws Exception {
        clic(700, 600);
        assertTrue(dis.timer.isRunning());
        dis.timer.stop();
    }

    void finisciIlTempo() throws Exception {
        EventQueue.invokeAndWait(() -> {
            // One tick lowers tempoVittoria1 by one, so 200 ticks take it from 100 past zero; the
            // test expects it to stop at 0.
            for (int i = 0; i < 200; i++)
                dis.actionPerformed(null);
        });
    }

    @Test
    public void startLasciaIlTitoloEAvviaIlTempo() throws Exception {
        assertEquals(colore("sfondo1.jpg"), dipingi(450, 650));
        assertEquals(colore("start.gif"), dipingi(700, 600));
        avvia();
        assertEquals(0, dis.start1);
        assertEquals(colore("Marzo.jpg"), dipingi(450, 650));
    }

    @Test
    public void iBersagliSiTrovanoInOrdine() throws Exception {
        avvia();
        // Clicking the August and June points early sets aprile1 to 1 and agosto to 2.
        clic(350, 300);
        clic(800, 480);
        assertEquals(1, dis.aprile1);
        assertEquals(2, dis.agosto);
        for (int i = 0; i < SCENE.length; i++) {
            clic(BERSAGLI[i][0], BERSAGLI[i][1]);
            assertEquals(SCENE[i], colore(SCENE[i]), dipingi(450, 650));
        }
    }

    @Test
    public void unClicTrovaUnSoloBersaglioEGliErroriCostano3Secondi() throws Exception {
        avvia();
        assertEquals(100, dis.tempoVittoria1);
        clic(600, 350);
        clic(350, 300);
        assertEquals(1, dis.aprile1);
        assertEquals(106, dis.tempoVittoria1);
        clic(600, 350);
        clic(450, 650);
        assertEquals(100, dis.tempoVittoria1);
    }

    @Test
    public void aZeroSiPerdeEIColpiNonContano() throws Exception {
        avvia();
        int tempo = dis.tempoVittoria1;
        dis.actionPerformed(null);
        assertEquals(tempo - 1, dis.tempoVittoria1);
        finisciIlTempo();
        assertEquals(0, dis.tempoVittoria1);
        assertEquals(colore("hai perso.gif"), dipingi(200, 350));
        assertEquals(colore("Riprova.gif"), dipingi(400, 600));
        // After the loss, a click on the March point still raises marzo1 to 1 while the time stays
        // at 0.
        clic(250, 260);
        assertEquals(1, dis.marzo1);
        assertEquals(0, dis.tempoVittoria1);
    }

    @Test
    public void riprovaRicominciaDaMarzoA100() throws Exception {
        avvia();
        clic(250, 260);
        clic(600, 350);
        finisciIlTempo();
        dipingi(0, 0);
        clic(400, 600);
        assertTrue(dis.timer.isRunning());
        assertEquals(100, dis.tempoVittoria1);
        assertEquals(colore("Marzo.jpg"), dipingi(450, 650));
        clic(250, 260);
        assertEquals(0, dis.marzo1);
    }

    @Test
    public void conTuttiIBersagliSiVinceEExitSiAttiva() throws Exception {
        avvia();
        // All six points, clicked in order, lead to the win screen.
        for (int[] b : BERSAGLI)
            clic(b[0], b[1]);
        assertEquals(colore("hai vinto.gif"), dipingi(200, 350));
        assertEquals(colore("exit.gif"), dipingi(800, 50));
        assertEquals(1, dis.sconfitta);
    }
}
