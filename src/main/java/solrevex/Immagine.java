/*
 * Holds a loaded image and its position; Disegna uses x and y for drawing and hit boxes, while
 * width and height are only stored. The image path is built under /immagini/.
 */
package solrevex;

import java.awt.Image;

public class Immagine {
    
    Image img;
    int x,y,width,height;
    int keyCode;
    
    public Immagine(){
        x=0;
        y=0;
        width=0;
        height=0;
    }
    public Immagine(String nImage, int x, int y, int width, int height){
        img = new CaricatoreImmagini().caricaImmagine("/immagini/" + nImage);
        this.x=x;
        this.y=y;
        this.width=width;
        this.height=height;
    }
    
  /**
   * Moves by an offset rather than to a fixed position.
   */
  public void sposta(int vx, int vy){
      this.x=this.x+vx;
      this.y=this.y+vy;
  }
    public int getX(){
        return x;
    }
    
    public int getY(){
        return y;
    }
    
    void setX(int vx){
        x=vx;
    }
    void setY(int vy){
        y=vy;
    }
}
