/*
 * Opens a 900x720 frame holding a Disegna canvas, which also listens for the frame's own mouse
 * events, then plays a WAV resource through Audio once the frame is visible.
 */
package solrevex;

import java.io.IOException;

import javax.swing.JFrame;

public class SolreVex {
    
    public static void main(String[] args) throws IOException{
        JFrame f =new JFrame("Trova Borso");  
        f.setSize(900,720);
        f.setLocation(0,0);
       Disegna dis = new Disegna();
        f.addMouseListener(dis);
        f.add(dis);   
        f.setVisible(true); 
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        Audio audio1= new Audio();
        audio1.play(SolreVex.class.getResource("/musica/mesi.wav"));
    }
    
}
