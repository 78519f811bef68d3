package solrevex;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * Loads a picture from the classpath, waiting until it is complete.
 */
public class CaricatoreImmagini {
    
    public Image caricaImmagine(String percorso){
        return new ImageIcon(CaricatoreImmagini.class.getResource(percorso)).getImage();
    }
}
