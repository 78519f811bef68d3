/*
 * Runs a timed click-the-target game: mouseClicked turns each click into changes to integer flags
 * and the clock, and paint reads those flags to build one frame offscreen. Stages go March, April,
 * August, June, and each stage's block paints a full-size scene over the one before, so the
 * furthest stage reached is what shows. A Swing timer calls actionPerformed each second to count
 * the clock down, and like each click it ends in repaint. Clicking start sets start1 to 0, a clock
 * at or below 0 makes paint set sconfitta to 1, and riprova resets the stage flags and the clock.
 */
package solrevex;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Timer;

class Disegna extends Canvas implements MouseListener, ActionListener{
    
    /**
     * Full-size backgrounds: paint draws these and the month scenes scaled to 900x720 at (1,2) and
     * ignores their own x and y.
     */
    Immagine sfondo = new Immagine("sfondo1.jpg", 0,0,800,800);
    Immagine sfondo2 = new Immagine("sfondo2.jpg", 0,0,800,800);
    
    Immagine Marzo = new Immagine("Marzo.jpg", 0,0,800,800);
    Immagine Agosto = new Immagine("Agosto.jpg", 0,0,800,800);
    Immagine Aprile = new Immagine("Aprile.jpg", 0,0,800,800);
    Immagine Giugno = new Immagine("Giugno.jpg", 0,0,800,800);
    
    /**
     * Targets for each stage; x and y are both where each is drawn and the top-left corner of its
     * click box in mouseClicked.
     */
    Immagine imm2 = new Immagine("BorsoMarzo1.gif", 205,230,800,800);
    Immagine imm3 = new Immagine("BorsoMarzo2.gif", 575,330,800,800);
    Immagine imm4 = new Immagine("BorsoAprile1.gif", 300,235,800,800);
    Immagine imm5 = new Immagine("BorsoAprile2.gif", 632,300,800,800);
    Immagine imm6 = new Immagine("BorsoAgosto.gif", 678,355,800,800);
    Immagine imm8 = new Immagine("BorsoGiugno1.gif", 103,330,800,800);
    Immagine imm9 = new Immagine("BorsoGiugno2.gif", 550,245,800,800);
    /**
     * Wreaths drawn over found targets: imm11 and imm12 for March, imm13 for April, imm15 and
     * imm16 for June, each placed near the target it marks.
     */
    Immagine imm11 = new Immagine("ghirlanda.gif", 170,150,800,800);
    Immagine imm12 = new Immagine("ghirlanda.gif", 560,240,800,800);
    Immagine imm13 = new Immagine("ghirlanda.gif", 265,150,800,800);
    Immagine imm14 = new Immagine("ghirlanda.gif", 600,200,800,800);
    Immagine imm15 = new Immagine("ghirlanda.gif", 80,240,800,800);
    Immagine imm16 = new Immagine("ghirlanda.gif", 530,170,800,800);
    Immagine imm30 = new Immagine("ghirlanda.gif", 665,270,800,800);
    /**
     * Copies of each stage's targets drawn near the top left, over the pergamena image.
     */
    Immagine imm17 = new Immagine("BorsoMarzo1.gif", 20,0,800,800);
    Immagine imm18 = new Immagine("BorsoMarzo2.gif", 80,0,800,800);
     Immagine imm19 = new Immagine("BorsoAprile1.gif", 65,20,800,800);
    Immagine imm20 = new Immagine("BorsoAprile2.gif", 50,0,800,800);
    Immagine imm21 = new Immagine("BorsoAgosto.gif", 40,20,800,800);
    Immagine imm22 = new Immagine("BorsoGiugno1.gif", 20,0,800,800);
    Immagine imm23 = new Immagine("BorsoGiugno2.gif", 80,-10,800,800);
    
    /**
     * Buttons; their click boxes are 200x200 for start and riprova and 150x150 for exit, measured
     * from these positions.
     */
    Immagine exit = new Immagine("exit.gif", 720,-20,800,800);
    Immagine start = new Immagine("start.gif", 650,500,800,800);
    Immagine riprova= new Immagine("Riprova.gif", 330,500,800,800);
    
    Immagine pergamena = new Immagine("pergamena.gif", 0,0,800,800);

    Immagine haiperso = new Immagine("hai perso.gif", 130,320,800,800);
    Immagine haivinto = new Immagine("hai vinto.gif", 130,320,800,800);
    
    /**
     * Offscreen frame, made again at the current canvas size on every paint.
     */
    Image buffer;
    Graphics offscreen;
    Image imgCursor;
    
    
    /**
     * Stage flags: 0 means found and any other value means not yet; every test is against 0, so
     * the starting 2s act like 1s.
     */
    int marzo1=1, marzo2=1;
    int aprile1=1, aprile2=1;
    int agosto=2, giugno1=1, giugno2=2;
    /**
     * Seconds left. Each hit adds 3 and each miss takes 3 off; the timer never takes it below 0.
     */
    int tempoVittoria1=100;
    /**
     * Set to 1 by paint when the clock is at or below 0 during a game; while it is 1, clicks stop
     * testing targets and the riprova and exit boxes respond.
     */
    int sconfitta=0;
    /**
     * start1 is 1 until the start box is clicked; the target tests and the whole game block of
     * paint need it at 0.
     */
    int start1=1, start2=1;
    
    /**
     * Calls actionPerformed every 1000 ms once a start or riprova click starts it.
     */
    Timer timer= new Timer(1000, this);
    Timer timm= new Timer(1000, this);
    
    public Disegna(){
        addMouseListener(this);
    }

    @Override
    public void paint(Graphics g){
        // The cursor is rebuilt on each paint; the hotspot (10,10) is the point the click
        // coordinates refer to.
        Image imgCursor = new CaricatoreImmagini().caricaImmagine("/immagini/mirino.gif");
        Cursor mioCursore=Toolkit.getDefaultToolkit().createCustomCursor(imgCursor, new Point(10,10), "MioCursore");
        setCursor(mioCursore);
        
        Dimension dimBuffer= getSize();
        buffer = createImage(dimBuffer.width, dimBuffer.height);
        offscreen=buffer.getGraphics();
                // The title screen is always drawn first; once start1 is 0, the March scene covers
                // it.
                offscreen.drawImage(sfondo.img, 1, 2, 900,720, this);
                offscreen.drawImage(start.img, start.x, start.y, this);
        if(start1==0){
        offscreen.drawImage(Marzo.img, 1,2,900,720, this);
        offscreen.drawImage(pergamena.img, pergamena.x,pergamena.y,this);
        offscreen.drawImage(imm2.img, imm2.x,imm2.y,this);
        offscreen.drawImage( imm3.img, imm3.x, imm3.y,this);
        offscreen.drawImage(imm17.img, imm17.x, imm17.y, this);
        offscreen.drawImage(imm18.img, imm18.x, imm18.y, this);
        offscreen.setFont(new Font("Algerian",Font.BOLD,50));
        offscreen.setColor(Color.orange);
        offscreen.drawString("TIME : "+tempoVittoria1, 350,53);
        
        // The clock is drawn before this check, then clamped to 0 because a miss can push it below
        // 0, and the loss screen covers the scene.
        if(tempoVittoria1<=0){
            tempoVittoria1=0;
            offscreen.drawImage(sfondo2.img, 1,2,900,720, this);
            offscreen.drawImage(haiperso.img, haiperso.x, haiperso.y, this);
            offscreen.drawImage(riprova.img, riprova.x, riprova.y, this);
            offscreen.drawImage(exit.img,exit.x,exit.y,this);
            sconfitta=1;
        }
        // Wreaths are drawn before the April check, so they show only while March is the current
        // stage.
        if(marzo1==0)
            offscreen.drawImage(imm11.img, imm11.x, imm11.y, this);
        if(marzo2==0)
            offscreen.drawImage(imm12.img, imm12.x, imm12.y, this);
        if(marzo1==0 && marzo2==0){
            offscreen.drawImage(Aprile.img, 1,2,900,720, this);
            offscreen.drawImage(pergamena.img, pergamena.x, pergamena.y,this);
            offscreen.drawImage(imm4.img, imm4.x,imm4.y,this);
            offscreen.drawImage(imm19.img, imm19.x,imm19.y,this);
 
                 offscreen.setFont(new Font("Algerian",Font.BOLD,50));
                 offscreen.setColor(Color.orange);
                 offscreen.drawString("TIME : "+tempoVittoria1, 350,53);

            // The loss check is repeated after each stage scene because that scene is drawn over
            // any loss screen painted earlier in the same frame.
            if(tempoVittoria1<=0){
                offscreen.drawImage(sfondo2.img, 1,2,900,720, this);
                offscreen.drawImage(haiperso.img, haiperso.x, haiperso.y, this);
                offscreen.drawImage(riprova.img, riprova.x, riprova.y, this);
                offscreen.drawImage(exit.img,exit.x,exit.y,this);
                sconfitta=1;
            }
            if(aprile1==0)
                offscreen.drawImage(imm13.img, imm13.x, imm13.y, this);
        }
        // August depends only on aprile1, which mouseClicked zeroes only after both March flags
        // are 0.
        if(aprile1==0){
            offscreen.drawImage(Agosto.img, 1,2,900,720, this);
            offscreen.drawImage(pergamena.img, pergamena.x, pergamena.y, this);
            offscreen.drawImage(imm6.img, imm6.x,imm6.y,this);
            offscreen.drawImage(imm21.img, imm21.x, imm21.y,this);
 
                 offscreen.setFont(new Font("Algerian",Font.BOLD,50));
                 offscreen.setColor(Color.orange);
                 offscreen.drawString("TIME : "+tempoVittoria1, 350,53);


                if(tempoVittoria1<=0){
                    tempoVittoria1=0;
                    offscreen.drawImage(sfondo2.img, 1,2,900,720, this);
                    offscreen.drawImage(haiperso.img, haiperso.x, haiperso.y, this);
                    offscreen.drawImage(riprova.img, riprova.x, riprova.y, this);
                    offscreen.drawImage(exit.img,exit.x,exit.y,this);
                    sconfitta=1;
                }
        
        }
        if(agosto==0){
            offscreen.drawImage(Giugno.img, 1,2,900,720, this);
            offscreen.drawImage(pergamena.img, pergamena.x, pergamena.y, this);
            offscreen.drawImage(imm8.img, imm8.x,imm8.y,this);
            offscreen.drawImage(imm9.img, imm9.x,imm9.y,this);
            offscreen.drawImage(imm22.img, imm22.x,imm22.y,this);
            offscreen.drawImage(imm23.img, imm23.x,imm23.y,this);
            aprile1=0;
 
                 offscreen.setFont(new Font("Algerian",Font.BOLD,50));
                 offscreen.setColor(Color.orange);
                 offscreen.drawString("TIME : "+tempoVittoria1, 350,53);


                if(tempoVittoria1<=0){
                    tempoVittoria1=0;
                    offscreen.drawImage(sfondo2.img, 1,2,900,720, this);
                    offscreen.drawImage(haiperso.img, haiperso.x, haiperso.y, this);
                    offscreen.drawImage(riprova.img, riprova.x, riprova.y, this);
                    offscreen.drawImage(exit.img,exit.x,exit.y,this);
                    sconfitta=1;
                }
            if(giugno1==0)
                offscreen.drawImage(imm15.img, imm15.x,imm15.y, this);
            if(giugno2==0)
                    offscreen.drawImage(imm16.img, imm16.x,imm16.y, this);
        }
        }
        // Outside the game block, this covers everything drawn above. Zeroing the clock makes the
        // next paint set sconfitta to 1, which stops target clicks and lets the exit box work,
        // while this screen is still drawn over the loss screen.
        if(aprile1==0 && giugno1==0 && giugno2==0){
            offscreen.drawImage(sfondo2.img, 1,2,900,720, this);
            offscreen.drawImage(haivinto.img, haivinto.x, haivinto.y, this);
            offscreen.drawImage(exit.img,exit.x,exit.y,this);
            tempoVittoria1=0;

        }

        // The finished frame is copied in one call; only the Graphics is disposed, and the image
        // is replaced on the next paint.
        g.drawImage(buffer, 0, 0, this);
        offscreen.dispose();

    }
    
    @Override
    public void mouseClicked(MouseEvent me) {
        // Coordinates are relative to the component whose listener received the event.
        int xMirino = me.getX();
        int yMirino = me.getY();
        
        // Targets are tested only during a game that is not lost; the first box that matches wins.
        if(sconfitta==0 && start1==0){
            // The box spans 200 from the corner with strict bounds: imm2 at (205,230) takes a
            // click at (300,300), since 205<300<405 and 230<300<430.
            if(imm2.x<xMirino && imm2.x+200>xMirino && imm2.y<yMirino && imm2.y+200>yMirino && marzo1!=0){
                marzo1=0;
                tempoVittoria1=tempoVittoria1+3;
            }else if(imm3.x<xMirino && imm3.x+100>xMirino && imm3.y<yMirino && imm3.y+100>yMirino && marzo2!=0){
                marzo2=0;
                aprile2=1;
                tempoVittoria1=tempoVittoria1+3;
            // Later targets count only after every earlier stage is found; until then a click on
            // them is a miss.
            }else if(imm4.x<xMirino && imm4.x+100>xMirino && imm4.y<yMirino && imm4.y+100>yMirino && marzo1==0 && marzo2==0 && aprile1!=0){
                aprile1=0;
                tempoVittoria1=tempoVittoria1+3;
            }else if(imm6.x < xMirino && imm6.x+200 > xMirino && imm6.y <yMirino && imm6.y+200 > yMirino && aprile1==0 && marzo1==0 &&  marzo2==0 && agosto!=0){
                agosto=0;
                tempoVittoria1=tempoVittoria1+3;
            }else if(imm8.x < xMirino && imm8.x+200 > xMirino && imm8.y <yMirino && imm8.y+200 > yMirino &&  agosto==0 && aprile1==0 && marzo1==0 &&  marzo2==0 && giugno1!=0){
                giugno1=0;
                tempoVittoria1=tempoVittoria1+3;
            }else if(imm9.x < xMirino && imm9.x+200 > xMirino && imm9.y <yMirino && imm9.y+200 > yMirino &&  agosto==0 && aprile1==0 && marzo1==0 &&  marzo2==0 && giugno2!=0){
                giugno2=0;
                 tempoVittoria1=tempoVittoria1+3;
            }else{
                // A click finds at most one target; one that finds nothing costs 3 seconds.
                tempoVittoria1=tempoVittoria1-3;
            }
        }
        // The start box is checked in every state, after the target tests, so a click on it during
        // a game also counts as a miss, for example at (700,600).
        if(start.x<xMirino && start.x+200 > xMirino && start.y <yMirino && start.y+200 > yMirino){
            start1=0;
            timer.start();
        }
        // sconfitta is read once, so exit is still checked after riprova resets it in the same
        // click; the two boxes do not overlap.
        if(sconfitta==1){
          if(riprova.x<xMirino && riprova.x+200 > xMirino && riprova.y <yMirino && riprova.y+200 > yMirino){   
              System.out.println("riprova !!");
                marzo1=1; marzo2=1;
                aprile1=1; aprile2=1;
                agosto=2; giugno1=1; giugno2=2;
                tempoVittoria1=100;
                sconfitta=0; start1=0;
                timer.start();
              }
          if(exit.x<xMirino && exit.x+150 > xMirino && exit.y <yMirino && exit.y+150 > yMirino){
              System.exit(0);
              }
        }
        
        // Each click repaints, whether or not it changed anything.
        repaint();
    }
        
    @Override
    public void mousePressed(MouseEvent me) {
        
    }

   

    @Override
    public void mouseReleased(MouseEvent me) {
    }

    @Override
    public void mouseEntered(MouseEvent me) {
    }

    @Override
    public void mouseExited(MouseEvent me) {
    }
    
     /**
      * The clock stops at 0 and never goes below 0 here, but the timer keeps repainting every
      * second.
      */
     @Override
     public void actionPerformed(ActionEvent ae) {
            if(tempoVittoria1>=1)
            tempoVittoria1--;
        repaint();
    }

    /**
     * The default update clears the canvas before painting; calling paint directly skips that
     * clear, and the buffer covers the whole canvas anyway.
     */
    @Override
    public void update(Graphics g) {
        paint(g);
    }
 
}
