import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class LongJump_N7650 extends MIDlet {



   Display display;

  Intro intro;
GameCanvas gameCanvas;
SubmitPoints subPts;
ShowScore shwScr;
 FieldMover mover = new FieldMover(this);
 Timer timer;

 /**
  * One read buffer for all four tones, so a tone file is read up to 200 bytes at most. Field
  * initialisers run in order, and each load copies its bytes out before the next reuses the
  * buffer.
  */
 byte toneBuffer[] = new byte[200];	
 /**
  * Each Sound is null if its resource could not be read or parsed.
  */
 Sound intros = loadSound(this, "/intro.ott", toneBuffer);
 Sound jumps = loadSound(this, "/goodjump.ott", toneBuffer);
 Sound fouls = loadSound(this, "/foul.ott", toneBuffer);
 Sound overs = loadSound(this, "/over.ott", toneBuffer);
 public boolean checkPause;
 public boolean yes;
 public boolean sound=true;
 /**
  * Static so FieldMover, a static nested class, can read state.
  */
 public static byte count,gamePaint,game,gameend,add;
 /**
  * state picks the screen: 0 loading, 1 splash, 2 main menu, 3 Game2play, 4 How2play, 6 Top Score,
  * 7 Hall of Fame notice, 8 About, 10 session history, 11 submitting, 12 online scores, 13 submit
  * prompt, 15 in-game menu, 20 playing.
  */
 public static int state,w,h,score,dn,dn1,xy;
 public String  menu[]={ "Start2play","Game2play","How2play","Sound(on)","Top Score","Hall of Fame","About","Exit"};
 public String  menu1[]={ "Continue2play","New Game","Main Menu","Exit"};
 public String  game2play[]={"It’s time to wrap up all those","warm-up exercises and get ready","to jump! The Long Jump finals","at GREECE, your shot at","all the fame and glory. Give it","all you’ve got. The World Record","stands at 8.95 metres, think you","can better it? Remember, don’t","let all your efforts go waste","by stepping the line and fouling.","     "};
 public String how2play[]={"Press RIGHT to Run.","To run faster, you must quickly","tap it.","Press FIRE  to select","the jump angle.","Press FIRE again to accept","the jump angle.","Press FIRE when you land","after your jump to fall forwards.","If you fall backwards, your jump","distance is shorter."};
 public String about[]={"Copyright © Examplesoft Ltd.","For any enquiries, send an","email to games@examplesoft.example","Visit us at www.examplesoft.example"};
 String store;
 String temp1;
 String name1;
 /**
  * Six slots. The first five are shown in Top Score; the sixth takes a new entry before Sorting
  * ranks it.
  */
 String str[]={"A.Hopkins","B.Jones","C.Ried","D.Mike","E.Croft","F.Nelly"};
 int scr[]={0,0,0,0,0,0};
public int temp,xch;
public Entername nameForm = new Entername(this);
public TextField name;
public Random mRandom;
public boolean foulplay,upF,replay,foulsound,initial,initialg,arrowf,arrowfg,proper,showangle,repparam,getvalue,goreplay,stopbar,blink,loadflag,decay,ruf,kpR,kpL,foul,start;
public int maximum,metres,hundredths,replayPos,landingX,pan,barpan,parameter,dist,kpf2,firePresses,g2ppan,h2ppan,angle,gaugeX,gridStep;
public int parameterR,h2pflag,g2pflag,takeoff,standFrame,reccount,ru,bgx,power,attempt,stand,ju,yj,xj;
public Image imgstand1,arrow,arrowd,loading,joystick,imgmenu,imgintro,imgangle,imgbg1,imgbg2,imgline,imgpower,imgsand,imgstand,imgj1,imgj2,imgj3;
public Image imgjump[]=new Image[14];
public Image imgrun[]=new Image[4];
public int speed,htparameterS,htparameterM,htparameterL;
/**
 * Per-step recordings of the live jump, one entry per ju. 35 entries cover the 32 steps of the
 * fast arc.
 */
public int Apan[]=new int[35];
public int Abarpan[]=new int[35];
public int Ayj[]=new int[35];
public int AyjF[]=new int[35];
public LongJump_N7650() {
    
	  intro = new Intro(this);  
    gameCanvas = new GameCanvas(this);
    display = Display.getDisplay(this);

}

 // Converts a hex string to the bytes it encodes
 public static byte[] toBytes(String s) {
    s = s.toUpperCase();
    byte buffer[] = new byte[s.length() / 2];
    // Two hex digits make one byte; with an odd length the last character is ignored.
    // Example: "1F" gives 1*16+15 = 31.
    for (int i = 0, j = 0, k = s.length() / 2; k > 0; k--) {
      int value;
      if (s.charAt(j) >= '0' && s.charAt(j) <= '9') {
        value = s.charAt(j) - 48;
      } else {
        value = (s.charAt(j) - 65) + 10;
      }
      value *= 16;
      if (s.charAt(j + 1) >= '0' && s.charAt(j + 1) <= '9') {
        value += s.charAt(j + 1) - 48;
      } else {
        value += (s.charAt(j + 1) - 65) + 10;
      }
      // Values above 127 wrap: "FF" gives 255, stored as -1.
      buffer[i] = (byte) value;
      j += 2;
      i++;
    }

    return buffer;
}

/**
 * Reads one chunk of the resource into the shared buffer and copies exactly the bytes read into a
 * new array for the Sound. Any failure is caught and yields null, including a missing resource or
 * an empty one, where read returns -1.
 */
public static Sound loadSound(MIDlet midlet, String resource, byte buffer[]) {
    Sound sound;
    try {
      DataInputStream in =
              new DataInputStream(midlet.getClass().getResourceAsStream(resource));
      byte data[] = new byte[in.read(buffer)];
      System.arraycopy(buffer, 0, data, 0, data.length);
      sound = new Sound(data, Sound.FORMAT_TONE);
      in.close();
    } catch (Exception e) {
      sound = null;
      e.printStackTrace();
    }
    return sound;
}


/**
 * Resets everything for a new attempt in the same session. attempt, maximum, metres and
 * hundredths are kept, and callers starting a new session clear those first.
 */
public void PlayAgain()
{
	 
	 foulplay=false;
	 parameterR=0;
	 // Screen size is reset to a fixed 176 x 208, which the hard-coded layout positions assume.
	 w=176;
                       h=208;
					   standFrame=0;
					   bgx=0;
					   ru=0;
					   xj=50;
				       ruf=true;
				       yj=92;
	                   kpf2=0;
					   blink=false;
					   loadflag=false;
					   decay=false;
					   kpR=false;
					   kpL=false;
					   speed=0;
					   gridStep=0;
					    standFrame=0;
  bgx=0;
 pan=0;
   ru=0;
  
   ju=0;
  firePresses=0;
 yj=92;
 xj=50;
  barpan=0;
         
        parameter=0;
		foul=false;
	    power=0;
        stopbar=false;
		landingX=0;
		start=false;
		htparameterM=3;
		htparameterS=2;
		htparameterL=5;
		getvalue=true;
		// 92 is the runner's standing y. Replays draw from these arrays, so heights from the
		// previous jump must not carry over.
		for(int i=0;i<Ayj.length;i++)
		{
      Ayj[i]=92;
	  AyjF[i]=92;
		}
		reccount=0;
	     
		replay=false;
		upF=false;
		 start=false;
		 replayPos=0;
		 takeoff=0;
		 dist=0;
		 kpf2=0;
		 angle=0;
		 showangle=false;
		 gaugeX=0;
		 gridStep=0;
		 proper=false;
		 stand=0;
		
		 initial=true;

}

/**
 * Ends the session. State 10 shows attempts and best jump on the intro canvas, where FIRE moves on
 * to the submit prompt.
 */
public  void End()
{
	
	state=10;
	display.setCurrent(intro);
}

/**
 * Green grid overlay that opens over a few calls. Bar width is 10 - gridStep and gridStep rises by
 * 2 per call up to 20, so widths go 10, 8, 6, 4, 2, then nothing is drawn, since fillRect draws
 * nothing for widths of 0 or less. FIRE in the intro resets gridStep to 0.
 */
public void drawGrid(Graphics g)
{
g.setColor(255,255,255);
for (int i=0; i<20; i++) {

g.setColor(0xff00);
g.fillRect(0+i*10, 0, 10-gridStep, h);
g.fillRect(0, 0+i*10, w, 10-gridStep);
g.setColor(0xffffff);
}

     if(gridStep<20)
     {
	   gridStep=gridStep+2;
     }

}


/**
 * Loads every image. loadflag is true only if all of them load, because any failure skips the
 * rest, and only then is the loading bar in state 0 filled.
 */
public void loading()
{
                   try
		            {
		            loadflag=false;

		             arrow  =Image.createImage("/arrow.gif");
					
					 arrowd  =Image.createImage("/arrowd.gif");
		             loading = Image.createImage("/loading.gif");
					 joystick= Image.createImage("/joystick.png");
					 imgintro= Image.createImage("/intro.gif");
					 imgmenu= Image.createImage("/menu.gif");
				     imgangle= Image.createImage("/angle.gif");
					 imgbg1= Image.createImage("/bg1.gif");
					 imgbg2= Image.createImage("/bg2.gif");
                   for(int i=0;i<14;i++){
                   imgjump[i]=Image.createImage("/jump"+i+".gif");
		            }
					  imgj1=Image.createImage("/j1.gif");
					  imgj2=Image.createImage("/j2.gif");
					  imgj3=Image.createImage("/j3.gif");
					  imgline=Image.createImage("/line.gif");
					  imgpower=Image.createImage("/power.gif");
		             for(int i=0;i<=3;i++){
                   imgrun[i]=Image.createImage("/run"+(i+1)+".gif");
		            }
					
                  				imgsand = Image.createImage("/sand.gif");
	               imgstand = Image.createImage("/stand.gif");
				  imgstand1 = Image.createImage("/stand1.gif");
					loadflag=true;
					  }
		  
		           catch(Exception e)
		           {e.printStackTrace();
				   }
  
}

/**
 * One frame of the medium jump per call, stepped by ju. Each step scrolls pan and barpan by
 * parameter, subtracts parameter from dist and records pan, barpan and the figure's y at index ju,
 * so Replay can redraw the same arc. Steps 0-5 rise by htparameterL, step 6 by htparameterS and
 * step 8 by htparameterM; steps 20-22 fall by htparameterS.
 */
public void animmedium(Graphics g)
{
	g.setColor(255,0,0);
g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_LARGE));


         if(replay==false)
		  {
		   if(ju==0)
		            {
				       if(sound)
					   {
						  intros.stop();
						   jumps.stop();
						   fouls.stop();
						   overs.stop();
						 jumps.play(1);
					 }
					    g.drawImage(imgjump[5],xj,yj,20);
		                pan-=parameter;
						barpan-=parameter;
		                ju=1;
						yj=yj-htparameterL;
						Apan[ju]=pan;
						Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					    dist-=parameter;
		             }
		         else if(ju==1)
		           {
		             g.drawImage(imgjump[5],xj,yj,20);
		                pan-=parameter;
						barpan-=parameter;
		                ju=2;
						yj=yj-htparameterL;
						Apan[ju]=pan;
						Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					    dist-=parameter;
		           }
                  else if(ju==2)
                     {     
		              g.drawImage(imgjump[2],xj,yj,20);
		              pan-=parameter;
						barpan-=parameter;
		              ju=3;
						yj=yj-htparameterL;
						Apan[ju]=pan;
						Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					dist-=parameter;
		                 }
		        else if(ju==3)
		                {
                          g.drawImage(imgjump[2],xj,yj,20);
		                  pan-=parameter;
						barpan-=parameter;
		                  ju=4;
						  yj=yj-htparameterL;
						Apan[ju]=pan;
						Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					dist-=parameter;
		                 }
				 else if(ju==4)
		                 {
		                  g.drawImage(imgjump[4],xj,yj,20);
		                  pan-=parameter;
						barpan-=parameter;
						yj=yj-htparameterL;
		                  ju=5;
						Apan[ju]=pan;
						Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					dist-=parameter;
		                 }
				else if(ju==5)
		                {
                         g.drawImage(imgjump[4],xj,yj,20);
		                   pan-=parameter;
						barpan-=parameter;
						yj=yj-htparameterL;
						ju=6;
						Apan[ju]=pan;
						Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					dist-=parameter;
		                 }

			else if(ju==6)
		                {
                          g.drawImage(imgj1,xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
                         yj=yj-htparameterS;
						ju=7;
					Apan[ju]=pan;
					Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					dist-=parameter;
		                 }
			       else if(ju==7)
		                {
                          g.drawImage(imgj1,xj,yj,20);

						   pan-=parameter;
						barpan-=parameter;
						ju=8;
					Apan[ju]=pan;
					Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					dist-=parameter;
		                 }
			else if(ju==8)
		                {

                         g.drawImage(imgj2,xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
                         yj=yj-htparameterM;
						ju=9;
						Apan[ju]=pan;
						Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					dist-=parameter;
		                 }

			  else if(ju==9)
		                {
                        g.drawImage(imgj2,xj,yj,20);
				
						   pan-=parameter;
						barpan-=parameter;

						ju=10;
						Apan[ju]=pan;
						Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					dist-=parameter;
		                 }
		      
			  else if(ju==10)
		                { 
                             g.drawImage(imgj2,xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;

							ju=11;
						Apan[ju]=pan;
						Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					dist-=parameter;
		                 }
			else if(ju==11)
		                {
                        g.drawImage(imgj2,xj,yj,20);
                          
						   pan-=parameter;
						barpan-=parameter;
						ju=12;
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					dist-=parameter;
		                 }
			else if(ju==12)
		                {
                          g.drawImage(imgj2,xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
						ju=13;
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					dist-=parameter;
		                 }
			else if(ju==13)
		                {
                        g.drawImage(imgj2,xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
						ju=14;
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					dist-=parameter;
		                 }
			else if(ju==14)
		                {
                        g.drawImage(imgj2,xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
						ju=15;
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					dist-=parameter;
		                 }
			else if(ju==15)
		                {
                        g.drawImage(imgj2,xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
						ju=16;
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					dist-=parameter;
		                 }

              else if(ju==16)
		             {
                       g.drawImage(imgj1,xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
						ju=17;
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					dist-=parameter;
		                }
		      else if(ju==17)
		           {
                     g.drawImage(imgj1,xj,yj,20);
					  
						   pan-=parameter;
						barpan-=parameter;
						ju=18;
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					dist-=parameter;
		           }
		         else if(ju==18)
		               {
                          g.drawImage(imgjump[10],xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
						ju=19;
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					dist-=parameter;
		               }
		      else if(ju==19)
		               {
                         g.drawImage(imgjump[10],xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
						ju=20;
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					dist-=parameter;
		               }
		    else if(ju==20)
		               {
					    g.drawImage(imgjump[9],xj,yj,20);
							   pan-=parameter;
						barpan-=parameter;
						ju=21;
				            yj=yj+htparameterS;
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					dist-=parameter;
		               }
					else if(ju==21)
		                {
                        g.drawImage(imgjump[9],xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
				           yj=yj+htparameterS;
						ju=22;
							Apan[ju]=pan;
							Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					dist-=parameter;
		                }
		         else if(ju==22)
		                {
                         g.drawImage(imgjump[9],xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
		                   yj=yj+htparameterS;
							ju=23;	
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					dist-=parameter;
		                }

						else if(ju==23)
		                {
                         g.drawImage(imgjump[9],xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
							ju=24;	
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					dist-=parameter;
		                }
			  
		  else if(ju==24)
		          {
		            xj=50;

		            // Landing always snaps the figure to y 122, wherever the arc left it. Example
		            // with all heights 12: it rises 96 px from 92 to -4, then falls 36 to 32
		            // before this step.
		            yj=122;
		             g.drawImage(imgj3,xj,yj,20); 
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						Ayj[ju]=yj;
					dist-=parameter;
				
		  ju=25;
		          }
		    else if(ju==25)
		          {
				    if(!proper){
		           g.drawImage(imgjump[11],xj+2,yj-3,20); 
					}
					else if(proper){
					 // stand counts the forward-fall frames: three of imgjump[13], then imgstand,
					 // held for good because stand stays at 3.
					 if(stand==0)
					{ g.drawImage(imgjump[13],xj,yj-5,20);
				      stand=1;
	                }
	                       else if(stand==1)
						{ g.drawImage(imgjump[13],xj,yj-5,20);
				          stand=2;
		                   }
			                    else if(stand==2)
								{ g.drawImage(imgjump[13],xj,yj-5,20);
				                   stand=3;
		                      }
			                      else if(stand==3)
								  {   g.drawImage(imgstand,xj+9,yj-28,20);
				                   stand=3;
		                         }

					}
					 ju=25;
		          // From ju 25 on this step repeats every frame. The landing pose keeps playing
		          // and the result banner stays up until 7, 9 or 0 is pressed.
		          landingX = Math.abs(barpan) + 100;
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						Ayj[ju]=yj;
			// Distance comes from the scroll offset: landingX = |barpan| + 100, then metres and
			// hundredths around an 1800 px origin. Example: barpan -2345 gives landingX 2445,
			// which is 645 past the origin, so metres = 7 and hundredths = 45, shown as "7.45m".
			metres=(landingX-1800)/100+1;
			hundredths=(landingX-1800)%100;
					// A proper landing adds 30 hundredths only when hundredths is below 70, so 45
					// becomes 75 while 70 to 99 stay as they are.
					if(proper){
					if(hundredths<70)
					{
					hundredths=hundredths+30;
					}
					}
					// The result banner grows 5 px per frame from the top: 0, 5 ... 65, 70, then
					// stops.
					if(reccount<67)
 {
  reccount=reccount+5;}
		g.setColor(0xff0000);
		g.fillRect(0,0, w ,reccount);
// blink flips every frame to flash the text colours. Many screens share it, so the phase carries
// over between them.
if(blink==true)
{g.setColor(0xffffff);
  blink=false;
}
       else if(blink==false)
       {
	    g.setColor(0xfff00f);
       blink=true;
       }
 g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
						g.drawString("Jump Distance: "+metres+"."+(hundredths<10?"0":"")+hundredths+"m", w/2, 2, 17);
                     g.drawString("Press 7 to Exit.", w/2, 16, 17);
					 g.drawString("Press 0 for REPLAY ", w/2, 30, 17);
					  g.drawString("Press 9 to try again.", w/2, 44, 17); 
		          }
		     	       
		   
		  }}
		        

/**
 * Replays a medium jump. The recorded distance is spread evenly over the 25 airborne steps: dist
 * -500 gives parameter 20 px per step and parameterR 0. Heights come from Ayj, as animmedium
 * recorded them at each ju.
 */
public void Replay(Graphics g)
{
replay=true;
		parameter=Math.abs(dist)/25; 
        parameterR=Math.abs(dist)%25;

g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
//bg1
g.drawImage(imgbg1,2000+w+barpan-1500,0,20);
// Scenery is shifted 1500 px left of the live layout. The '0' key restarts barpan at 0 with
// replayPos at -1500, and both then fall by parameter each frame, so barpan - 1500 tracks where
// the live barpan was.
g.drawImage(imgbg1,2000+2*w+barpan-1500,0,20);
g.drawImage(imgbg1,2000+3*w+barpan-1500,0,20);
g.drawImage(imgbg1,2000+barpan-1500,0,20);
g.drawImage(imgbg1,2000-w+barpan-1500,0,20);
g.drawImage(imgbg1,2000-2*w+barpan-1500,0,20);



g.drawImage(imgbg1,2000-3*w+barpan-1500,0,20);
g.drawImage(imgbg1,2000-4*w+barpan-1500,0,20);
g.drawImage(imgbg1,2000-5*w+barpan-1500,0,20);

//bg2
 g.drawImage(imgbg2,2000+w+barpan-1500,h,36);
g.drawImage(imgbg2,2000+2*w+barpan-1500,h,36);
 g.drawImage(imgbg2,2000+3*w+barpan-1500,h,36);
g.drawImage(imgbg2,2000+barpan-1500,h,36);
g.drawImage(imgbg2,2000-w+barpan-1500,h,36);
g.drawImage(imgbg2,2000-2*w+barpan-1500,h,36);
g.drawImage(imgbg2,2000-3*w+barpan-1500,h,36);
g.drawImage(imgbg2,2000-4*w+barpan-1500,h,36);
g.drawImage(imgbg2,2000-5*w+barpan-1500,h,36);

//sand
g.drawImage(imgsand,2640+barpan-1500,h-38,36);
       g.drawImage(imgsand,2540+barpan-1500,h-38,36);
       g.drawImage(imgsand,2440+barpan-1500,h-38,36);
       g.drawImage(imgsand,2340+barpan-1500,h-38,36);
       g.drawImage(imgsand,2240+barpan-1500,h-38,36);
       g.drawImage(imgsand,2140+ barpan-1500,h-38,36);
       g.drawImage(imgsand,2040+ barpan-1500,h-38,36);

//line
g.drawImage(imgline,2000+barpan-1500,h-30,36);
g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));

				
					 if(blink==false)
                        { g.setColor(0xff0000);
 g.drawString("REPLAY", w/2, h-160, 17);
		              blink=true;
		            }
				            else if(blink==true)
				   { g.setColor(0xffffff);
 g.drawString("REPLAY", w/2, h-160, 17);
		              blink=false;
		             }


 //*********calibration for distances*********//

	              g.setColor(0xffffff);
	
				      for(int i=1;i<=4;i++)
                         { 
 
  g.drawString(">>",i*400+barpan-1500, 150, 20);

  g.drawString(">>",i*500+barpan-1500, (110+10), 20);
  	                   }
				         for(int i=7;i<=10;i++)
						 {     
  g.drawString((""+(i*10)/10) , i*200+barpan-1500, (80+10), 20);
	           		        }
//*********************************************************//
		
	                  if(replayPos >= takeoff)
 {
	                   // Run-up phase. It lasts while replayPos has not passed takeoff, the barpan
	                   // captured at take-off. FIRE arms the jump only once barpan is at most
	                   // -1650, so takeoff is at most -1650 and the run-up covers at least 150 px of
	                   // frames.
	                   if(ru==0)
	                   {
                        g.drawImage(imgrun[0],50,92,20);
		                  pan-=parameter;
					replayPos-=parameter;
							barpan-=parameter;
		               ru=1;
	                   }
	               else if(ru==1)
	               {
                        g.drawImage(imgrun[0],50,92,20); 
		           pan-=parameter;
				replayPos-=parameter;
		barpan-=parameter;
		           ru=2;
	                     }
		     else if(ru==2)
		       {
                 g.drawImage(imgrun[1],50,92,20);
		            pan-=parameter;
					replayPos-=parameter;
						barpan-=parameter;
		            ru=3;
	           
	                    }
		      else if(ru==3)
		         {
                        g.drawImage(imgrun[1],50,92,20); 
		           pan-=parameter;
					replayPos-=parameter;
							barpan-=parameter;
		           ru=4;
	                     }
			else if(ru==4)
			  {
                        g.drawImage(imgrun[2],50,92,20); 
				  	pan-=parameter;
					replayPos-=parameter;
						barpan-=parameter;
					ru=5;
	                     }
				  else if(ru==5)
					 {
                        g.drawImage(imgrun[2],50,92,20); 
		              	pan-=parameter;
					replayPos-=parameter;
						barpan-=parameter;
		               ru=6;
	                  }
					 else if(ru==6)
					 {
                        g.drawImage(imgrun[3],50,92,20);
						 	pan-=parameter;
					replayPos-=parameter;
						barpan-=parameter;
		                ru=7;
	                     }
						else if(ru==7)
	                     {
                        g.drawImage(imgrun[3],50,92,20); 
				  			pan-=parameter;
					replayPos-=parameter;
						barpan-=parameter;
		                ru=0;
	                    }
						      // Keeps ju at 0 on every run-up frame, so the jump frames start from
						      // the first one as soon as replayPos drops below takeoff.
						      ju=0; 
	   }


	  //jump///
	     
		else if(ju==0)
			{ 
		       g.drawImage(imgjump[5],50,Ayj[ju],20);
		       pan-=parameter;
		      	barpan-=parameter;
		      ju=1;
		    }
		 else if(ju==1)
			{ 
		        g.drawImage(imgjump[5],50,Ayj[ju],20);
		        pan-=parameter;
				barpan-=parameter;
		        ju=2;
			}
		         
			else if(ju==2)
			{ 
		        g.drawImage(imgjump[2],50,Ayj[ju],20);
		        pan-=parameter;
				barpan-=parameter;
		        ju=3;
		       }
		       else if(ju==3)
			{ 
		        g.drawImage(imgjump[2],50,Ayj[ju],20);
		        pan-=parameter;
				barpan-=parameter;
		        ju=4;
			}

			 else if(ju==4)
			{ 
		        g.drawImage(imgjump[4],50,Ayj[ju],20);
		        pan-=parameter;
				barpan-=parameter;
		        ju=5;
			}

			 else if(ju==5)
			{ 
		       g.drawImage(imgjump[4],50,Ayj[ju],20);
		       pan-=parameter;
				barpan-=parameter;
		       ju=6;
		    }
		         
			else if(ju==6)
			{ 
		       g.drawImage(imgj1,50,Ayj[ju],20);
		       pan-=parameter;
				barpan-=parameter;
		       ju=7;
			}

				else if(ju==7)
			{ 
		        g.drawImage(imgj1,50,Ayj[ju],20);
		        pan-=parameter;
				barpan-=parameter;
		        ju=8;
		     }
				else if(ju==8)
			{ 
		        g.drawImage(imgj2,50,Ayj[ju],20);
		        pan-=parameter;
				barpan-=parameter;
		         ju=9;
			}

					else if(ju==9)
			{ 
		        g.drawImage(imgj2,50,Ayj[ju],20);
		        pan-=parameter;
				barpan-=parameter;
		        ju=10;
			}

		           else if(ju==10)
			{ 
		        g.drawImage(imgj2,50,Ayj[ju],20);
		        pan-=parameter;
				barpan-=parameter;
		         ju=11;
			}


		       else if(ju==11)
			{ 
		        g.drawImage(imgj2,50,Ayj[ju],20);
		        pan-=parameter;
				barpan-=parameter;
		         ju=12;
		     }

				else if(ju==12)
			{ 
		        g.drawImage(imgj2,50,Ayj[ju],20);
		        pan-=parameter;
				barpan-=parameter;
		        ju=13;
			}

			   else if(ju==13)
			{ 
		        g.drawImage(imgj2,50,Ayj[ju],20);
		        pan-=parameter;
				barpan-=parameter;
		        ju=14;
		  }

				else if(ju==14)
			{ 
		        g.drawImage(imgj2,50,Ayj[ju],20);
		        pan-=parameter;
				barpan-=parameter;
		        ju=15;
			}

		   else if(ju==15)
		        { 
		        g.drawImage(imgj2,50,Ayj[ju],20);
		        pan-=parameter;
				barpan-=parameter;
		        ju=16;
		    }


		       else if(ju==16)
		          { 
		          g.drawImage(imgj1,50,Ayj[ju],20);
		          pan-=parameter;
					barpan-=parameter;
		          ju=17;
			  }

			 else if(ju==17)
		           { 
		            g.drawImage(imgj1,50,Ayj[ju],20);
		            pan-=parameter;
						barpan-=parameter;
		              ju=18;
		            }
		 
		       else if(ju==18)
		          { 
		           g.drawImage(imgjump[10],50,Ayj[ju],20);
                   pan-=parameter;
						barpan-=parameter;
					ju=19;
			  }

			   else if(ju==19)
		          { 
		           g.drawImage(imgjump[10],50,Ayj[ju],20);
				   pan-=parameter;
						barpan-=parameter;
		           ju=20;
			  }

		   else if(ju==20)
		          { 
		            g.drawImage(imgjump[9],50,Ayj[ju],20);
				  	pan-=parameter;
						barpan-=parameter;
		              ju=21;
			  }

		    else if(ju==21)
		          { 
		           g.drawImage(imgjump[9],50,Ayj[ju],20);
				    pan-=parameter;
						barpan-=parameter;
		          
				  ju=22;
			  }


				else if(ju==22)
		          { 
		           g.drawImage(imgjump[9],50,Ayj[ju],20);
		            pan-=parameter;
						barpan-=parameter;
				  ju=23;
			}

			  else if(ju==23)
		          { 
		           g.drawImage(imgjump[9],50,Ayj[ju],20);
				    pan-=parameter;
						barpan-=parameter;
				  ju=24;
			}
			
               		

			else if(ju==24)
		        { 
		          g.drawImage(imgj3,50,Ayj[ju],20);
		    ju=25;
			}
	      else if(ju==25)
		          {
				   if(!proper){
		          g.drawImage(imgjump[11],xj,yj-3,20);
					}
					else if(proper){
					 if(stand==0)
					{ g.drawImage(imgjump[13],50,yj-5,20);
				      stand=1;
	                }
	                       else if(stand==1)
						{ g.drawImage(imgjump[13],50,yj-5,20);
				          stand=2;
		                   }
			                    else if(stand==2)
								{ g.drawImage(imgjump[13],50,yj-5,20);
				                   stand=3;
		                      }
			                      else if(stand==3)
								  {   g.drawImage(imgjump[13],50,yj-5,20);
				                   stand=4;
		        }
			          else if(stand==4)
								  {   g.drawImage(imgjump[13],50,yj-5,20);
				                   stand=5;
		        }
			                else if(stand==5)
								  {   g.drawImage(imgjump[13],50,yj-5,20);
				                     stand=6;
		                                   }
			                   else if(stand==6)
								  {   g.drawImage(imgjump[13],50,yj-5,20);
				                    stand=7;
		                                 }
		                   else if(stand==7)
								  {   g.drawImage(imgjump[13],50,yj-5,20);
				                   stand=8;
		           }
			           else if(stand==8)
								  { 
g.drawImage(imgjump[13],50,yj-5,20);
				                    stand=9;
			}		 
			else if(stand==9)
								  {g.drawImage(imgstand,50+9,yj-28,20);
				                    stand=9;
			}
		                 

					}

					ju=25;
					if(reccount<57)
 {
  reccount=reccount+5;}
		g.setColor(0xff0000);
		g.fillRect(0,0, w ,reccount);
if(blink==true)
{g.setColor(0xffffff);
  blink=false;
}
       else if(blink==false)
       {
	    g.setColor(0xfff00f);
       blink=true;
       }
 g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
	         g.drawString("Press 7 to Exit.", w/2, 2, 17);
                         g.drawString("Press 0 for REPLAY again. ", w/2, 16, 17);
                     g.drawString("Press 9 to try again.", w/2, 30, 17);


		          }
		      
	
}
/**
 * Replays a fast jump. It uses the same layout as Replay, but the distance is spread over the 31
 * moving steps of animfast, and heights come from AyjF.
 */
public void ReplayF(Graphics g)
{
replay=true;
		// 31 matches the steps animfast records (ju 0 to 30), so the replay covers about the same
		// total scroll: dist -620 gives 20 px per step.
		parameter=Math.abs(dist)/31; 
        parameterR=Math.abs(dist)%31;
//bg1
g.drawImage(imgbg1,2000+w+barpan-1500,0,20);
g.drawImage(imgbg1,2000+2*w+barpan-1500,0,20);
g.drawImage(imgbg1,2000+3*w+barpan-1500,0,20);
g.drawImage(imgbg1,2000+barpan-1500,0,20);
g.drawImage(imgbg1,2000-w+barpan-1500,0,20);
g.drawImage(imgbg1,2000-2*w+barpan-1500,0,20);



g.drawImage(imgbg1,2000-3*w+barpan-1500,0,20);
g.drawImage(imgbg1,2000-4*w+barpan-1500,0,20);
g.drawImage(imgbg1,2000-5*w+barpan-1500,0,20);

g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
//bg2
 g.drawImage(imgbg2,2000+w+barpan-1500,h,36);
g.drawImage(imgbg2,2000+2*w+barpan-1500,h,36);
 g.drawImage(imgbg2,2000+3*w+barpan-1500,h,36);
g.drawImage(imgbg2,2000+barpan-1500,h,36);
g.drawImage(imgbg2,2000-w+barpan-1500,h,36);
g.drawImage(imgbg2,2000-2*w+barpan-1500,h,36);
g.drawImage(imgbg2,2000-3*w+barpan-1500,h,36);
g.drawImage(imgbg2,2000-4*w+barpan-1500,h,36);
g.drawImage(imgbg2,2000-5*w+barpan-1500,h,36);


//sand
g.drawImage(imgsand,2640+barpan-1500,h-38,36);
       g.drawImage(imgsand,2540+barpan-1500,h-38,36);
       g.drawImage(imgsand,2440+barpan-1500,h-38,36);
       g.drawImage(imgsand,2340+barpan-1500,h-38,36);
       g.drawImage(imgsand,2240+barpan-1500,h-38,36);
       g.drawImage(imgsand,2140+ barpan-1500,h-38,36);
       g.drawImage(imgsand,2040+ barpan-1500,h-38,36);

//line
g.drawImage(imgline,2000+barpan-1500,h-30,36);
g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));

				
					 if(blink==false)
                        { g.setColor(0xff0000);
 g.drawString("REPLAY", w/2, h-160, 17);
		              blink=true;
		            }
				            else if(blink==true)
				   { g.setColor(0xffffff);
 g.drawString("REPLAY", w/2, h-160, 17);
		              blink=false;
		             }


 //*********calibration for distances*********//

	              g.setColor(0xffffff);
	
				      for(int i=1;i<=4;i++)
                         { 
  g.drawString(">>",i*400+barpan-1500, 150, 20);

  g.drawString(">>",i*500+barpan-1500, (110+10), 20);
  	                   }
				         for(int i=7;i<=10;i++)
						 {     
  g.drawString((""+(i*10)/10) , i*200+barpan-1500, (80+10), 20);
	           		        }
//*********************************************************//
		
	                  if(replayPos >= takeoff)
 {
	                   if(ru==0)
	                   {
                        g.drawImage(imgrun[0],50,92,20);
		                  pan-=parameter;
					replayPos-=parameter;
							barpan-=parameter;
		               ru=1;
	                   }
	               else if(ru==1)
	               {
                        g.drawImage(imgrun[0],50,92,20); 
		           pan-=parameter;
				replayPos-=parameter;
		barpan-=parameter;
		           ru=2;
	                     }
		     else if(ru==2)
		       {
                 g.drawImage(imgrun[1],50,92,20);
		            pan-=parameter;
					replayPos-=parameter;
						barpan-=parameter;
		            ru=3;
	           
	                    }
		      else if(ru==3)
		         {
                        g.drawImage(imgrun[1],50,92,20); 
		           pan-=parameter;
					replayPos-=parameter;
							barpan-=parameter;
		           ru=4;
	                     }
			else if(ru==4)
			  {
                        g.drawImage(imgrun[2],50,92,20); 
				  	pan-=parameter;
					replayPos-=parameter;
						barpan-=parameter;
					ru=5;
	                     }
				  else if(ru==5)
					 {
                        g.drawImage(imgrun[2],50,92,20); 
		              	pan-=parameter;
					replayPos-=parameter;
						barpan-=parameter;
		               ru=6;
	                  }
					 else if(ru==6)
					 {
                        g.drawImage(imgrun[3],50,92,20);
						 	pan-=parameter;
					replayPos-=parameter;
						barpan-=parameter;
		                ru=7;
	                     }
						else if(ru==7)
	                     {
                        g.drawImage(imgrun[3],50,92,20); 
				  			pan-=parameter;
					replayPos-=parameter;
						barpan-=parameter;
		                ru=0;
	                    }
	   g.setColor(0xffffcc);
						      ju=0; 
	   }


	  //jump///
	     
		else if(ju==0)
			{ 
		       g.drawImage(imgjump[5],50,AyjF[ju],20);
		       ju=1;
		  pan-=parameter;
		  			barpan-=parameter;
		           
				}

   else if(ju==1)
			{ 
		       g.drawImage(imgjump[5],50,AyjF[ju],20);
		  
		      pan-=parameter;
		        barpan-=parameter;
		      ju=2;
				}
		else if(ju==2)
			{ 
		       g.drawImage(imgjump[2],50,AyjF[ju],20);
		        
		       pan-=parameter;
		      	barpan-=parameter;
		      ju=3;
				}
               else if(ju==3)
			{ 
		       g.drawImage(imgjump[2],50,AyjF[ju],20);
		       pan-=parameter;
		        barpan-=parameter;
		       ju=4;
				}
		   else if(ju==4)
			{ 
		  	    g.drawImage(imgjump[4],50,AyjF[ju],20);
		      
		       pan-=parameter;
		         barpan-=parameter;
		       ju=5;
		    }
		       else if(ju==5)
			{ 
		        g.drawImage(imgjump[4],50,AyjF[ju],20);
		     
		        pan-=parameter;
		         barpan-=parameter;
		   	  ju=6;
			}

			else if(ju==6)
			{ 
		       g.drawImage(imgj1,50,AyjF[ju],20);
		       
		        pan-=parameter;
		        barpan-=parameter;
		  ju=7;
			}
		
				else if(ju==7)
			{ 
		      g.drawImage(imgj1,50,AyjF[ju],20);
		       pan-=parameter;
		       barpan-=parameter;
		      	ju=8;
		     }
				else if(ju==8)
			{ 
		        g.drawImage(imgjump[5],50,AyjF[ju]-2,20);
		        
		        pan-=parameter;
		        barpan-=parameter;
		       ju=9;
			}

					else if(ju==9)
			{ 
		       g.drawImage(imgjump[5],50,AyjF[ju]-2,20);
		       pan-=parameter;
		        barpan-=parameter;
		       ju=10;
			}

		           else if(ju==10)
			{ 
		       g.drawImage(imgjump[6],50,AyjF[ju]-4,20);
			    pan-=parameter;
		        barpan-=parameter;
		       ju=11;
			}


		       else if(ju==11)
			{ 
		       g.drawImage(imgjump[6],50,AyjF[ju]-4,20);
			   pan-=parameter;
		        barpan-=parameter;
		        ju=12;
		     }

				else if(ju==12)
			{ 
		            g.drawImage(imgjump[7],50,AyjF[ju]-2,20);
		             
			   pan-=parameter;
		        barpan-=parameter;
		      ju=13;
			}

			   else if(ju==13)
			{ 
		           g.drawImage(imgjump[7],50,AyjF[ju]-2,20);
			  
			   pan-=parameter;
		       barpan-=parameter;
		      ju=14;
		  }

				else if(ju==14)
			{ 
		         g.drawImage(imgjump[8],50,AyjF[ju]-4,20);
			   pan-=parameter;
		      barpan-=parameter;
		      ju=15;
			}

		   else if(ju==15)
		        { 
		          g.drawImage(imgjump[8],50,AyjF[ju]-4,20);
				  pan-=parameter;
		      barpan-=parameter;
		      ju=16;
		    }


		       else if(ju==16)
		          { 
		            g.drawImage(imgj2,50,AyjF[ju],20);
					 pan-=parameter;
		      barpan-=parameter;
		      ju=17;
			  }

			 else if(ju==17)
		           { 
		            g.drawImage(imgj2,50,AyjF[ju],20);
		              pan-=parameter;
		      barpan-=parameter;
		      ju=18;
		            }
	         
		       else if(ju==18)
		          { 
		            g.drawImage(imgj2,50,AyjF[ju],20);
					 pan-=parameter;
		      barpan-=parameter;
		      ju=19;
			  }

			   else if(ju==19)
		          { 
		           g.drawImage(imgj2,50,AyjF[ju],20);
				   pan-=parameter;
		      barpan-=parameter;
		      ju=20;
			  }

		   else if(ju==20)
		          { 
		             g.drawImage(imgj2,50,AyjF[ju],20);
					  pan-=parameter;
		      barpan-=parameter;
		      ju=21;
			  }

		    else if(ju==21)
		          { 
		         g.drawImage(imgj2,50,AyjF[ju],20);
					  pan-=parameter;
		      barpan-=parameter;
		      ju=22;
			  }


				else if(ju==22)
		          { 
		             g.drawImage(imgj2,50,AyjF[ju],20);
					  pan-=parameter;
		      barpan-=parameter;
		      ju=23;
			  }
					else if(ju==23)
		          { 
		             g.drawImage(imgj1,50,AyjF[ju],20);
						 pan-=parameter;
		      barpan-=parameter;
		      ju=24;
			     
                }
		else if(ju==24)
		          { 
		           g.drawImage(imgjump[10],50,AyjF[ju],20);
					 pan-=parameter;
		      barpan-=parameter;
		      ju=25;
			     
                }

		    else if(ju==25)
		          { 
		             g.drawImage(imgjump[10],50,AyjF[ju],20);
					  pan-=parameter;
		      barpan-=parameter;
		      ju=26;
			     
                }

		  else if(ju==26)
		          { 
		            g.drawImage(imgjump[9],50,AyjF[ju],20);
					 pan-=parameter;
		      barpan-=parameter;
		      ju=27;
			     
                }
		  else if(ju==27)
		          { 
		             g.drawImage(imgjump[9],50,AyjF[ju],20);
					 pan-=parameter;
		      barpan-=parameter;
		      ju=28;
			     
                }

		  else if(ju==28)
		          { 
		             g.drawImage(imgjump[9],50,AyjF[ju],20);
					 pan-=parameter;
		      barpan-=parameter;
		      ju=29;
			     
                }

		  else if(ju==29)
		          { 
		             g.drawImage(imgjump[9],50,AyjF[ju],20);
					 pan-=parameter;
		      barpan-=parameter-7;
		      ju=30;
			     
                }
						       		
		          else if(ju==30)
		          { 
		  g.drawImage(imgj3,50,AyjF[ju],20);
			ju=31;
		  }

				  else if(ju==31)
		          {
				   if(!proper){
		          g.drawImage(imgjump[11],xj,yj-3,20);
					}
					else if(proper){
					 if(stand==0)
					{ g.drawImage(imgjump[13],xj,yj-5,20);
				      stand=1;
	                }
	                       else if(stand==1)
						{ g.drawImage(imgjump[13],xj,yj-5,20);
				          stand=2;
		                   }
			                    else if(stand==2)
								{ g.drawImage(imgjump[13],xj,yj-5,20);
				                   stand=3;
		                      }
			                      else if(stand==3)
								  {   g.drawImage(imgjump[13],xj,yj-5,20);
				                   stand=4;
		        }
			          else if(stand==4)
								  {   g.drawImage(imgjump[13],xj,yj-5,20);
				                   stand=5;
		        }
			                else if(stand==5)
								  {   g.drawImage(imgjump[13],xj,yj-5,20);
				                     stand=6;
		                                   }
			                   else if(stand==6)
								  {   g.drawImage(imgjump[13],xj,yj-5,20);
				                    stand=7;
		                                 }
		                   else if(stand==7)
								  {   g.drawImage(imgjump[13],xj,yj-5,20);
				                   stand=8;
		           }
			           else if(stand==8)
								  { 
g.drawImage(imgjump[13],xj,yj-5,20);
				                    stand=9;
			}		 
			else if(stand==9)
								  {g.drawImage(imgstand,xj+9,yj-28,20);
				                    stand=9;
			}
		                 

					}
	
						ju=31;
			     if(reccount<57)
                  {
                     reccount=reccount+5;
				  }
		        g.setColor(0xff0000);
		        g.fillRect(0,0, w ,reccount);
                if(blink==true)
                  {
                    g.setColor(0xffffff);
                    blink=false;
				   }
                else if(blink==false)
                  {
	                g.setColor(0xfff00f);
                    blink=true;
                   }

                  g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));

	                 g.drawString("Press 7 to Exit.", w/2, 2, 17);
                     g.drawString("Press 0 for REPLAY again.", w/2, 16, 17);
                    g.drawString("Press 9 to try again.", w/2, 30, 17);
	

					  }

  


}

/**
 * One frame of the fast jump, with 31 steps instead of 25, recording heights in AyjF for ReplayF.
 * Steps 0-5 rise by htparameterL, step 6 by htparameterS and step 16 by htparameterM; steps 26-28
 * fall by htparameterS.
 */
public void animfast(Graphics g)
{
	g.setColor(255,0,0);
	
g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_LARGE));
         if(replay==false)
		   {
		   if(ju==0)
		            {     
		               g.drawImage(imgjump[5],xj,yj,20);
		                pan-=parameter;
						barpan-=parameter;
		                ju=1;
						yj=yj-htparameterL;
						Apan[ju]=pan;
						Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					    dist-=parameter;
		             }
		         else if(ju==1)
		           {
		             g.drawImage(imgjump[5],xj,yj,20);
		                pan-=parameter;
						barpan-=parameter;
		                ju=2;
						yj=yj-htparameterL;
						Apan[ju]=pan;
						Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					    dist-=parameter;
		           }
                  else if(ju==2)
                     {     
		              g.drawImage(imgjump[2],xj,yj,20);
		              pan-=parameter;
						barpan-=parameter;
		              ju=3;
						yj=yj-htparameterL;
						Apan[ju]=pan;
						Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		                 }
		        else if(ju==3)
		                {
                          g.drawImage(imgjump[2],xj,yj,20);
		                  pan-=parameter;
						barpan-=parameter;
		                  ju=4;
						  yj=yj-htparameterL;
						Apan[ju]=pan;
						Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		                 }
				 else if(ju==4)
		                 {
		                  g.drawImage(imgjump[4],xj,yj,20);
		                  pan-=parameter;
						barpan-=parameter;
						yj=yj-htparameterL;
		                  ju=5;
						Apan[ju]=pan;
						Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		                 }
				else if(ju==5)
		                {
                         g.drawImage(imgjump[4],xj,yj,20);
		                   pan-=parameter;
						barpan-=parameter;
						yj=yj-htparameterL;
						ju=6;
						Apan[ju]=pan;
						Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		                 }

			else if(ju==6)
		                {
                          g.drawImage(imgj1,xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
                         yj=yj-htparameterS;
						ju=7;
					Apan[ju]=pan;
					Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		                 }
			       else if(ju==7)
		                {
                          g.drawImage(imgj1,xj,yj,20);

						   pan-=parameter;
						barpan-=parameter;
						ju=8;
					Apan[ju]=pan;
					Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		                 }
			else if(ju==8)
		                {

                         g.drawImage(imgjump[5],xj,yj-2,20);
						   pan-=parameter;
						barpan-=parameter;
						ju=9;
						Apan[ju]=pan;
						Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		                 }

			  else if(ju==9)
		                {
                        g.drawImage(imgjump[5],xj,yj-2,20);
				
						   pan-=parameter;
						barpan-=parameter;

						ju=10;
						Apan[ju]=pan;
						Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		                 }
		          else if(ju==10)
		                { 
                             g.drawImage(imgjump[6],xj,yj-4,20);
						   pan-=parameter;
						barpan-=parameter;

							ju=11;
						Apan[ju]=pan;
						Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		                 }
			else if(ju==11)
		                {
                        g.drawImage(imgjump[6],xj,yj-4,20);
                          
						   pan-=parameter;
						barpan-=parameter;
						ju=12;
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		                 }
			else if(ju==12)
		                {
                          g.drawImage(imgjump[7],xj,yj-2,20);
						   pan-=parameter;
						barpan-=parameter;
						ju=13;
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		                 }
			else if(ju==13)
		                {
                        g.drawImage(imgjump[7],xj,yj-2,20);
						   pan-=parameter;
						barpan-=parameter;
						ju=14;
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		                 }
			else if(ju==14)
		                {
                        g.drawImage(imgjump[8],xj,yj-4,20);
						   pan-=parameter;
						barpan-=parameter;
						ju=15;
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		                 }
			else if(ju==15)
		                {
                        g.drawImage(imgjump[8],xj,yj-4,20);
						   pan-=parameter;
						barpan-=parameter;
						ju=16;
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		                 }

              else if(ju==16)
		             {
                       g.drawImage(imgj2,xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
                         yj=yj-htparameterM;
						ju=17;
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		                }
		      else if(ju==17)
		           {
                     g.drawImage(imgj2,xj,yj,20);
					  
						   pan-=parameter;
						barpan-=parameter;
						ju=18;
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		           }
		         else if(ju==18)
		               {
                          g.drawImage(imgj2,xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
						ju=19;
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		               }
		      else if(ju==19)
		               {
                         g.drawImage(imgj2,xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
						ju=20;
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		               }
		    else if(ju==20)
		               {
					    g.drawImage(imgj2,xj,yj,20);
							   pan-=parameter;
						barpan-=parameter;
						ju=21;
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		               }
					else if(ju==21)
		                {
                        g.drawImage(imgj2,xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
						ju=22;
							Apan[ju]=pan;
							Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		                }
		         else if(ju==22)
		                {
                         g.drawImage(imgj2,xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
							ju=23;	
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		                }

			else if(ju==23)
		                {
                         g.drawImage(imgj1,xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
							ju=24;	
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		                }
			

		else if(ju==24)
		                {
                         g.drawImage(imgjump[10],xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
							ju=25;	
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		                }
				  
			else if(ju==25)
		                {
                         g.drawImage(imgjump[10],xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
							ju=26;	
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		                }

		else if(ju==26)
		                {
                         g.drawImage(imgjump[9],xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
		                   yj=yj+htparameterS;
							ju=27;	
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		                }
	else if(ju==27)
		                {
                         g.drawImage(imgjump[9],xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
		                   yj=yj+htparameterS;
							ju=28;	
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		                }
			else if(ju==28)
		                {
                         g.drawImage(imgjump[9],xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
		                   yj=yj+htparameterS;
							ju=29;	
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		                }
		else if(ju==29)
		                {
                         g.drawImage(imgjump[9],xj,yj,20);
						   pan-=parameter;
						barpan-=parameter;
		                  
							ju=30;	
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		                }
								       		
		          else if(ju==30)
		          { xj=50;
		            yj=122;
					 g.drawImage(imgj3,xj,yj,20); 
					ju=31;
						Apan[ju]=pan;
							Abarpan[ju]=barpan;
						AyjF[ju]=yj;
					dist-=parameter;
		  // Unlike animmedium, the distance offset is taken once here at landing, so later frames
		  // of ju 31 keep the same landingX.
		  landingX = Math.abs(barpan) + 100;
		          }
					       		
		          else if(ju==31)
		          {
				   if(!proper){
		          g.drawImage(imgjump[11],xj,yj-3,20);
					}
					else if(proper){
					 if(stand==0)
					{ g.drawImage(imgjump[13],xj,yj-5,20);
				      stand=1;
	                }
	                       else if(stand==1)
						{ g.drawImage(imgjump[13],xj,yj-5,20);
				          stand=2;
		                   }
			                    else if(stand==2)
								{ g.drawImage(imgjump[13],xj,yj-5,20);
				                   stand=3;
		                      }
			                      else if(stand==3)
								  {   g.drawImage(imgstand,xj+9,yj-28,20);
				                   stand=3;
		                         }

					}	  

					 ju=31;
					 Apan[ju]=pan;
					Abarpan[ju]=barpan;
						AyjF[ju]=yj;

		  metres=(landingX-1800)/100+1;
			hundredths=(landingX-1800)%100;
					if(proper){
					if(hundredths<70)
					{
					hundredths=hundredths+30;
					}
					}


if(reccount<67)
 {
  reccount=reccount+5;
 }
		g.setColor(0xff0000);
		g.fillRect(0,0, w ,reccount);
if(blink==true)
{g.setColor(0xffffff);
  blink=false;
}
       else if(blink==false)
       {
	    g.setColor(0xfff00f);
       blink=true;
       }
 g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
						g.drawString("Jump Distance: "+metres+"."+(hundredths<10?"0":"")+hundredths+"m", w/2, 2, 17);
                     g.drawString("Press 7 to Exit.", w/2, 16, 17);
					 g.drawString("Press 0 for REPLAY ", w/2, 30, 17);
					  g.drawString("Press 9 to try again.", w/2, 44, 17); 
		          }
		     	       
		   
		  }}
		        


/**
 * Bubble sort of the six table slots, highest score first, moving each name with its score. The
 * strict < keeps equal scores in their existing order, so a new score tying an old one stays below
 * it. It stops early after a pass with no swaps.
 */
public void Sorting()
{
	for (int i=0;i<scr.length;i++)
	{
	xch=0;
	for (int j=0;j<(scr.length-i-1);j++)
	if (scr[j]<scr[j+1])
	{
	temp=scr[j];
	temp1=str[j];
	scr[j]=scr[j+1];
	str[j]=str[j+1];
	scr[j+1]=temp;
	str[j+1]=temp1;
	 xch=xch+1;
	}
	if (xch==0) break;
	}
}

  // Parses the saved table "name@score/name*score~name^score(name)score!name#score%name&score"
  void parseTable(String g) {
  // Each field is found with indexOf of the first delimiter, so a name holding any delimiter
  // character shifts the fields after it. A null or malformed string throws at the first bad field
  // and is ignored, leaving that slot and the later ones at their defaults.
  try {
   str[0]=g.substring(0,g.indexOf('@'));
   scr[0]=Integer.parseInt(g.substring(g.indexOf('@')+1,g.indexOf('/')));
   str[1]=g.substring(g.indexOf('/')+1,g.indexOf('*'));
   scr[1]=Integer.parseInt(g.substring(g.indexOf('*')+1,g.indexOf('~'))); 
   str[2]=g.substring(g.indexOf('~')+1,g.indexOf('^'));
   scr[2]=Integer.parseInt(g.substring(g.indexOf('^')+1,g.indexOf('(')));
   str[3]=g.substring(g.indexOf('(')+1,g.indexOf(')'));
   scr[3]=Integer.parseInt(g.substring(g.indexOf(')')+1,g.indexOf('!')));
   str[4]=g.substring(g.indexOf('!')+1,g.indexOf('#'));
   scr[4]=Integer.parseInt(g.substring(g.indexOf('#')+1,g.indexOf('%')));
   str[5]=g.substring(g.indexOf('%')+1,g.indexOf('&'));
   scr[5]=Integer.parseInt(g.substring(g.indexOf('&')+1,g.length()));
  }
   catch(Exception e) {}
 }


/**
 * Order matters: the saved table is parsed first, then images load synchronously before the 80 ms
 * timer starts and the intro appears. The phone calls startApp again when it resumes the game after
 * pauseApp: the game is loaded and its timer runs already, so that call does nothing.
 */
public void startApp() {
	if(timer!=null) return;
	
			store = SaveGame.getGameData();
			parseTable(store);
      
	 try 
	{               
			  loadflag=false;
	         loading();
		}
	catch (Exception e)
      {
		e.printStackTrace();
	 }
   mRandom = new Random();
		timer = new Timer();
      timer.schedule(mover, 0, 80);	
			display.setCurrent(intro);
		 
	}

public void pauseApp() {
	 
	}

public void destroyApp(boolean unconditional) {
 

}
 public class Intro extends FullCanvas {
  
    private final LongJump_N7650 owner;
	  public Intro(LongJump_N7650 owner) {
		  this.owner = owner;

			w = getWidth();
			h = getHeight();
			  g2pflag=1;
		 h2pflag=1;
		initial=true;
    }
	
    public void paint(Graphics g) {
		DirectGraphics dg=DirectUtils.getDirectGraphics(g);
		
		switch(state) {

			// Loading screen. count rises once per paint, requested every tick, 5% each, so it
			// shows 100% at count 20. Then the intro tune plays and the splash follows.
			case 0: {
				count++;
		 	g.setColor(0xff0000);
			g.fillRect(0,0,w,h);
            g.drawImage(loading,0 ,0 ,20);
			g.setColor(0x000000);
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
			g.drawString(""+5*count+"%",152,192,17);


					if(!blink)
	{
 g.setColor(0xffcc00);
		              blink=true;
	}
				  else
                  { g.setColor(0xff00ff);
                      blink=false;
	              }

			g.drawString("Now Loading...", 2, 5, 20);
			g.setColor(0x0000ff);
			g.drawRect(39,192,100,8);
	     if(loadflag)
		 {
        g.setColor(0x000000);
        // The bar grows 5 px per count and fills the 100 px outline at count 20.
        g.fillRect(39,192,5*count,8);
		 }
		 if(count>=20)
		 {
         count=0;
		 intros.play(1);
		state=1; 
		 } 
        break;
			}
			case 1: {
				count++;
				 g.setColor(0x000000);
                g.fillRect(0,0 ,w ,h);
                 g.setColor(0xffffff);
				g.drawImage(imgintro,0 ,0 ,20);
			   // The joystick hint blinks, hidden on every fifth paint; count wraps after 10.
			   if(count%5!=0)
			   {
          g.drawImage(joystick,w/2,h-20+8, 17);
					}
				if(count>10)
					{
            count=0;
				     }
			
				break;
			}
		
			case 2: {
				
		g.setColor(0x000000);
			g.fillRect(0,0,w,h);
		  g.setColor(0xffffff);
					g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
			g.drawImage(imgintro,0 ,0 ,20);
				// The first menu item follows the session: Continue2play while a game is running,
				// Play Again after a session has ended.
				if((game==1)&&(gameend==0))
                {
                 menu[0]="Continue2play";
				 }
                if((gameend==1)&&(game==0))
                {
                 menu[0]="Play Again";
			     }

				if(blink==false)
                        {
 dg.drawImage(arrow,30 , h -12,20,DirectGraphics.FLIP_HORIZONTAL);
		              blink=true;
		            }
				  else if(blink==true)
				{blink=false;
 g.drawImage(arrow,140,h -12,20);
                 }
				       
				  g.setColor(0xffffff);
					g.drawString(""+menu[dn], w/2, h-15, 17);
                  
			break;
			}

			case 3: {
    g.setColor(0x000000);
    g.fillRect(0,0 ,w ,h);
	g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_LARGE));
	g.drawImage(imgmenu,0 ,0 ,20);
	g.setColor(0xccccccc);
	g.drawString("Game2play", w/2, 30, 17);
	drawGrid(g);
	g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));

	// Clips to the text band so lines scrolling up from y 176 show only between y 48 and h-22.
	// Line i is drawn at 176 + 13*i + g2ppan.
	g.setClip(0,48, w, h-70);
	for (int i=0; i<game2play.length; i++) {
					g.drawString(""+game2play[i], 6, 176+i*13+g2ppan, 20);

                   }
    g.setClip(0,0,w, h);
	g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
	g.setColor(0xffffff);
					g.drawString("\u00A9Examplesoft", w/2, h-14, 17);
	
                   break;
			}
			case 4: {
                g.setColor(0x000000);
                g.fillRect(0,0 ,w ,h);
				g.setColor(0xccccccc);
			    g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_LARGE));
				g.drawImage(imgmenu,0 ,0 ,20);
				g.drawString("How2play", w/2, 30, 17);
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
					drawGrid(g);
				g.setClip(0,48, w, h-70);
	                for (int i=0; i<how2play.length; i++) {
					g.drawString(""+how2play[i], 6, 176+i*13+h2ppan, 20);

                              }
                 g.setClip(0,0,w, h);
		if (!arrowf) g.drawImage(arrowd,w/2 , h-22,17);
			   else if(arrowf) dg.drawImage(arrowd,w/2 , h-22,17,DirectGraphics.FLIP_VERTICAL);
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
					g.setColor(16777215);
					g.drawString("\u00A9Examplesoft", w/2, h-14, 17);
	
                  break;
			}

			case 6: {
		       g.setColor(0x000000);
                g.fillRect(0,0 ,w ,h);
				g.setColor(0xccccccc);
			    g.drawImage(imgmenu,0 ,0 ,20);
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_LARGE));
				g.drawString("Top Score", w/2, 30, 17);
				 g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_LARGE));
				 g.drawString("Name", 10, 60, 20);
				 g.drawString("Score", 100, 60, 20);
								g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
                       drawGrid(g);
					   // The loop stops before the last slot, so only five entries are shown.
					   // Scores are in hundredths, so 845 shows as "8.45m".
					   for (int i=0; i<scr.length-1; i++) {
							g.drawString(""+str[i], 20, 80+i*15, 20);
							g.drawString(""+(scr[i]/100)+"."+(scr[i]%100<10?"0":"")+scr[i]%100+"m", 110, 80+i*15, 20);
                          }
                        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
					g.setColor(16777215);
					g.drawString("\u00A9Examplesoft", w/2, h-14, 17);
    
                            break;
						
			}

			case 7: {
				  g.setColor(0x000000);
                g.fillRect(0,0 ,w ,h);
				g.setColor(16763904);
				drawGrid(g);
			   g.setColor(0xccccccc);
		       g.drawImage(imgmenu,0 ,0 ,20);
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
			g.drawString("Hall of Fame", getWidth()/2, 40, 17);
		   g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
		  g.drawString("List of top 10 players and", 3, 60, 20);
		  g.drawString("and their scores....",3, 75, 20);
          g.drawString("Downloading data may take",3,90, 20);
		  g.drawString("some time...", 3,105, 20);
          g.drawString("Note: This function is",3,120, 20);
		  g.drawString("available  only with compatible", 3,135, 20);
		  g.drawString("handsets & operator networks.", 3,150, 20);

		  g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
				g.drawString("Back", getWidth()-2, getHeight()-12, 24);
				g.drawString("Continue", 2, getHeight()-12, 20);
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
					g.setColor(16777215);
					g.drawString("\u00A9Examplesoft", w/2, h-14, 17);
   
			break;
			 }
			case 8:{

				 g.setColor(0x000000);
                g.fillRect(0,0 ,w ,h);
				g.setColor(0xccccccc);
                 g.drawImage(imgmenu,0 ,0 ,20);
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_LARGE));
				g.drawString("About", w/2, 30, 17);
			    drawGrid(g);
			   g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
			   for(int i=0; i<about.length; i++)
			  {
			   g.drawString(""+about[i], 2, 60+i*15, 20);

			   }
			   g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
					g.setColor(16777215);
					g.drawString("\u00A9Examplesoft", w/2, h-14, 17);
      
                 break;}
		

		// Entering the session history marks the session ended, so the next play from the menu
		// resets the counters.
		case 10: {gameend=1;
		          game=0;
		          g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_LARGE));
				  g.setColor(0xfffab);
			      g.drawImage(imgmenu,0 ,0 ,20);
					g.drawString("Session History", w/2, 60, 17);
			 g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
				g.setColor(0xffffff);
			   // attempt counts retries from 0, so the number shown is one more.
			   g.drawString("No of attempts : "+(attempt+1),40, 90, 20);
			   g.drawString("Best Jump      : "+maximum/100+"."+(maximum%100<10?"0":"")+maximum%100+"m",40, 110, 20);
			   g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
					g.setColor(16777215);
					g.drawString("\u00A9Examplesoft", w/2, h-14, 17);
	
        break;
				  }

		case 13: {
																			g.setColor(96,155,243);
                    g.fillRect(0, 0, getWidth(), getHeight());
					g.drawImage(imgmenu,0 ,0 ,20);
				  g.setColor(0xccccccc);
			    g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
				g.drawString("Wanna compete with ", w/2, 60, 17);	
				g.drawString("other gamers? Submit ", w/2, 75, 17);
				g.drawString("your score now...", w/2, 90, 17);
				g.drawString("Note: This function is", w/2, 120, 17);
				g.drawString("available  only with",w/2, 135, 17);
				g.drawString("compatible handsets &",w/2, 150, 17);
				g.drawString("operator networks.",w/2, 165, 17);
              g.drawString("Yes", 5, h-12, 20);
				g.drawString("No",  w-15, h -12, 20);
					g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
					g.setColor(16777215);
					g.drawString("\u00A9Examplesoft", w/2, h-14, 17);
   
                        break;  }

	 
	  case 15: {
	      g.setColor(0x000000);
			g.fillRect(0,0,w,h);
			g.setColor(16777215);
					g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
			g.drawImage(imgintro,0 ,0 ,20);

				if(blink==false)
                        {
 dg.drawImage(arrow,30 , h -12,20,DirectGraphics.FLIP_HORIZONTAL);
		              blink=true;
		            }
				  else if(blink==true)
				{blink=false;
 g.drawImage(arrow,140,h -12,20);
                 }
				       
					g.drawString(""+menu1[dn1], w/2, h-15, 17);
        break;

	 }

		}

	}
		 /**
		  * Scroll timing for the text screens, called on every tick outside states 11, 12 and 20.
		  * Game2play text scrolls up to an offset of -128. How2play scrolls to -141, then shows
		  * the flipped arrow and clears initial. After UP sets h2pflag to 2 it scrolls back while
		  * at or below -120.
		  */
		 public void scroll1()
		{       
		if ((g2pflag==1)&&(g2ppan>=-127)) {
					g2ppan--;
				} 
		if(h2pflag==1)
              {
		    	if (h2ppan>=-140) {
					h2ppan--;
				}
		    	 else{
			arrowf=true;
		         initial=false;
		            }
			}
           
		 if(h2pflag==2)
              {
		    	if (h2ppan<=-120) {
					h2ppan++;
				}
		    	 else{
			arrowf=false;
						}
		}
		
		repaint();
	}
     

    public void keyPressed(int keyCode) {
		
	switch(getGameAction(keyCode)) {
			
          case UP: {
				if((state==4))
				{
			 // UP reverses How2play only after it has scrolled fully, when scroll1 has cleared
			 // initial.
			 if(!initial)
				{h2pflag=2;
				   }
				}
		break;
		}
          case LEFT: {
         initial=true;
			 if((state==2))
			 {
		 	dn--;
						if(dn<0) 
						{ 
							dn=menu.length-1;
						}
						}
             if((state==15))
             {
		 	dn1--;
						if(dn1<0) 
						{ 
							dn1=menu1.length-1;
						}
						}
		break;
		}
			case RIGHT: {
         initial=true;
				if(state==2)
			 {
					dn++;			
						if(dn>menu.length-1) 
						{   
							dn=0;
						}
						}
             if(state==15)
            {
		 	dn1++;
						if(dn1>menu1.length-1) 
						{   
							dn1=0;
						}
						}
		   break;
			}
			case DOWN: {
             if(state==15)
            {
		 	dn1++;
						if(dn1>menu1.length-1) 
						{   
							dn1=0;
						}
						}
				if(state==4)
				{
                      h2pflag=1;
				}
		   break;
			}
			
			case FIRE: { 
			initial=true;
			gridStep=0;
			// Every FIRE restarts the text scroll and the grid reveal of the next screen.
			g2ppan=0; h2ppan=0;
				
				if ((state!= 10)&&( state!=7)&&( state!=13)) { 
					 KeyFire();
		        } else {
				if (state == 7)
			    {
				shwScr=new ShowScore(owner);
				state=12;
				shwScr.cnt=1;
				display.setCurrent(shwScr);
			      }
				else			
				if(state==13) 
	            { 
					yes=true;
		            nameForm = new Entername(owner);
		            display.setCurrent(nameForm);
                  }
                else
				if(state==10)			    
                   state=13;

			}
			break;
			}
			 default:{
			 // -6 is the left soft key. It acts as FIRE on most screens and as Continue, Yes or
			 // next on states 7, 13 and 10.
			 if(keyCode == -6) {
			 if ((state!= 10)&&( state!=7)&&( state!=13)) { 
                KeyFire();
				}
			     else 
				 if(state == 7)
                 {
						shwScr=new ShowScore(owner);
						state=12;
						shwScr.cnt=1;
						display.setCurrent(shwScr);
		      }
				else			
				if (state==13) { 
		            yes=true;
		            nameForm = new Entername(owner);
		            display.setCurrent(nameForm);
                }
		            else
				if (state==10)			    
                state=13;
			 }
			 else if(keyCode == -7) { 
                   // -7, the right soft key, is Back on the Hall of Fame notice and No on the
                   // submit prompt.
                   if(state==7)
				     { 
				   state=2;
		             }
				   else if(state==13)
	              {
					   yes=false;
            		 // 'No' to submitting places the new best in slot 5. If it is not above any of
            		 // the top five, the session resets and the menu returns. Otherwise the name
            		 // form opens to store it locally, with yes false.
            		 scr[5] = maximum;
		            if((maximum<=scr[0])&&(maximum<=scr[1])&&(maximum<=scr[2])&&(maximum<=scr[3])&&(maximum<=scr[4]))
				  {
               state=2;
			   attempt=0;
			  PlayAgain();
	          display.setCurrent(intro);
				  }
		        else{
		            nameForm = new Entername(owner);
		            display.setCurrent(nameForm);
				}
          }
			 }
                break; }           
	} 
		}	
			/**
			 * Menu selection. In the main menu, index 0 plays, 3 toggles sound, the last exits,
			 * and any other index opens screen dn + 2: 1 gives Game2play (3), 4 Top Score (6), 5
			 * Hall of Fame (7), 6 About (8).
			 */
			public void KeyFire()
			{
			if(state == 1) {
				state=2;}
                 
		else if(state==2) {
       
    // After an ended session (gameend 1), the session counters are cleared before play starts;
    // otherwise the running game continues.
    if (dn==0) { 
		state=20;
		if(gameend==1)
		 {
		 attempt=0;
		 maximum=0;
		 metres=0;
		  hundredths=0;
		 PlayAgain();
		}
		display.setCurrent(gameCanvas);}
					
		else if (dn==3) {
		// sound gates every play call, and the label and flag are flipped together.
		menu[3]=menu[3]=="Sound(on)"?"Sound(off)":"Sound(on)";
		sound=(sound==true)?false:true;
		state=2;
		}
		else if (dn == menu.length - 1) {
			destroyApp(false);
			notifyDestroyed();
					} 
		
		else {
					state=dn + 2;
				}}
         
		 else if(state==15) {
							
	  if (dn1==0) { 
		state=20;
		if(gameend==1)
		 {
		 attempt=0;
		 maximum=0;
		 metres=0;
		  hundredths=0;
		 PlayAgain();
		}
		display.setCurrent(gameCanvas);
		}
					
		else if (dn1==1)
		{
		  // New Game from the in-game menu always clears the session, whatever gameend is.
		  attempt=0;
			metres=0;
			hundredths=0;
			maximum=0;
           PlayAgain();
		  state=20;
		  display.setCurrent(gameCanvas);
		}
		else if (dn1==2)
		      {
			    state=2;
			  }
		else if (dn1==3) 
		     { 
			destroyApp(false);
			notifyDestroyed();
					} 
		
		}
		else if((state==3)||(state==4)||(state==6)||(state==8))
		{
			state=2;
		}	
		
			}
		
    }

	/**
	 * Playing canvas. paint draws one frame and advances the run-up, jump or replay. scroll,
	 * driven by the timer in state 20, applies the speed decay, updates the best jump and
	 * repaints.
	 */
	public class GameCanvas extends FullCanvas {
     
		private final LongJump_N7650 owner;
     public GameCanvas(LongJump_N7650 owner) {
    
        this.owner = owner;
		w = getWidth();
		h = getHeight();
		 standFrame=0;
		 bgx=0;
		ru=0;
		xj=50;
		ruf=true;
		yj=92;
	    parameter=0;
	    start=false;
		htparameterM=3;
		htparameterS=2;
		htparameterL=5;
		getvalue=true;
	
		proper=false;
		for(int i=0;i<Ayj.length;i++)
		{
      Ayj[i]=92;
      AyjF[i]=92;
		}
    
		upF=false;
		  
		 parameterR=0;
		
	}
	
    public void paint(Graphics g) {
	
		// game 1 and gameend 0 mark a session in progress for the menu label.
		if(!checkPause)
		{
		game=1;
		gameend=0;
		DirectUtils.getDirectGraphics(g);
		g.setColor(0xffffff);
		gamePaint++;
		if(gamePaint>=2)
		{
		gamePaint=2;
		}
		if(!start)
		{
 g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_LARGE));
if(replay==false)
		      {
				  for(int i=0;i<= 20;i++)
{
g.drawImage(imgbg1,i*w+barpan,0,20);	
}
        //bg2

g.drawImage(imgbg2,bgx+pan,h,36);
 g.drawImage(imgbg2,bgx+w+pan,h,36);
g.drawImage(imgbg2,bgx-w+pan,h,36);
//sand
 g.drawImage(imgsand,2640+barpan,h-38,36);
       g.drawImage(imgsand,2540+barpan,h-38,36);
       g.drawImage(imgsand,2440+barpan,h-38,36);
       g.drawImage(imgsand,2340+barpan,h-38,36);
       g.drawImage(imgsand,2240+barpan,h-38,36);
       g.drawImage(imgsand,2140+ barpan,h-38,36);
       g.drawImage(imgsand,2040+ barpan,h-38,36);

//line
g.drawImage(imgline,2000+barpan,h-30,36);

g.setColor(0xffffff);
//*********calibration for distances*********//

	              g.setColor(0xffffff);
	g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
				      for(int i=1;i<=4;i++)
                         { 
  g.drawString(">>",i*400+barpan, 150, 20);

  g.drawString(">>",i*500+barpan, (110+10), 20);
  	                   }
				         for(int i=1;i<=10;i++)
						 {     
  g.drawString((""+(i*10)/10) , i*200+barpan, (80+10), 20);
	           		        }
							// The take-off line is drawn at 2000 + barpan, so at barpan -1935 it
							// sits at x 65, just past the runner drawn at x 50. Passing it before
							// the jump is committed (firePresses 2) is a foul.
							if(barpan<=-1935&&firePresses!=2)
		                {
					foul=true;}
			
	           		    else if(barpan>-1935&&firePresses==2){
			  foul=false;
						}			
		      }
	// The foul tone plays once per attempt, because foulplay stays true until PlayAgain clears it.
	// Emptying the speed meter stops the run.
	if(foul)
                    {
			
				if((foulplay==false)&&sound)
			{  
				   intros.stop();
				 jumps.stop();
				 fouls.stop();
				 overs.stop();
						 fouls.play(1);
                 foulplay=true;
                }
			   speed=0;
			
			if(reccount<57)
 {
  reccount=reccount+5;}
		g.setColor(0xff0000);
		g.fillRect(0,0, w ,reccount);
if(blink==true)
{g.setColor(0xffffff);
  blink=false;
}
       else if(blink==false)
       {
	    g.setColor(0xfff00f);
       blink=true;
       }
 g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
	
						g.drawString("FOUL!", w/2, 2, 17);
					g.drawString("Press 9 to try again.", w/2, 30, 17);
					g.drawString("Press 7 to Exit.", w/2, 16, 17);
					}

//*********************************************************//
		if(barpan<=-1550&&!showangle)
			{
				// Once the runner nears the line, the angle gauge slides in 16 px per frame until
				// it reaches w-53. If the speed meter is empty at this point, the attempt counts
				// as a foul.
				if(speed==0)
	                        {foul=true;}
				if(gaugeX<w-53)
				{gaugeX=gaugeX+16;}
				
	            g.drawImage(imgangle,gaugeX,h-46,20);
		 }
		if(showangle)
			{
			   // Power fills 5 degrees per frame from the first FIRE (firePresses 1) until the second FIRE
			   // (firePresses 2), capped at 80. The arc is drawn with that many degrees.
			   if(firePresses<2)
				{power=power+5;}
				if(power>=80) 
				{power=80;}
	            g.setColor(0xff0000);
		        g.fillArc(gaugeX-17,h-44,55,50,0,(power));
	            g.drawImage(imgangle,gaugeX,h-46,20);
			}
		g.drawImage(imgpower,10 ,h-14,20);
			g.setColor(0);
			g.fillRect(22,h-10,124,6);
		g.setColor(0x00ff00);
		g.fillRect(22,h-10,speed,6);
		   
		// Before take-off with an empty meter the runner stands idle. Unless fouled, the attempt
		// banner flashes, and the standing pose cycles 12 frames, six of imgstand then six of
		// imgstand1.
		if(firePresses!=2&&speed==0)
		  {	
		 if(foul==false)
			{
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
		if(blink==false)
          {
          g.setColor(0xffffff);
 g.drawString("Attempt#"+(attempt+1), w/2, h-160, 17);
		   blink=true;
		       }
		  else
		   { g.setColor(0xffff00);
 g.drawString("Attempt#"+(attempt+1), w/2, h-160, 17);
		   blink=false;
		    }//FLASHING
		 }
			
	                   if(standFrame==0)
	                     {
                        g.drawImage(imgstand,50,92,20);
					   standFrame=1;
	                    }
		               else if(standFrame==1)
		                  { 
				       g.drawImage(imgstand,50,92,20);
	                     standFrame=2; 
                      }
		         else if(standFrame==2)
 		       { 
				  g.drawImage(imgstand,50,92,20);
	              standFrame=3;
				}
				else if(standFrame==3)
                { 
				g.drawImage(imgstand,50,92,20);
	             standFrame=4;
			}
				else if(standFrame==4)
				{
		            g.drawImage(imgstand,50,92,20);
                  standFrame=5;
                }
				 else if(standFrame==5)
					 {
				    g.drawImage(imgstand,50,92,20);
                     standFrame=6;
				 }
				else if(standFrame==6)
				 {
                  g.drawImage(imgstand1,50,92,20);
                     standFrame=7;
				  }
                  else if(standFrame==7)
                 { 
		            g.drawImage(imgstand1,50,92,20); 
                   standFrame=8;
			     }
		           else if(standFrame==8)
                { g.drawImage(imgstand1,50,92,20);
                    standFrame=9;
				}
				 else if(standFrame==9)
				{    g.drawImage(imgstand1,50,92,20); 
				       standFrame=10;
				}
				else if(standFrame==10)
				{  g.drawImage(imgstand1,50,92,20);
	              standFrame=11;
				}
				else if(standFrame==11)
				{  
				        g.drawImage(imgstand1,50,92,20);
	                     standFrame=0;
				}
			}
		if(firePresses!=2)
		{
			if(speed>0)
			{
			if(firePresses!=2)
             { 
		    	    // Run-up speed comes from the meter. Each RIGHT press adds 4 to speed, capped
		    	    // at 124, giving 11 to 23 px per frame. Example: ten taps give speed 40 and 13
		    	    // px per frame.
		    	    if((speed>0)&&(speed<=20))
	                  { parameter=11;
		               barpan-=11;
					  }
		                else if ((speed>20)&&(speed<=40))
                        {parameter=13;
		               barpan-=13;
					   }
                      	 else if ((speed>40)&&(speed<=60))
                       {parameter=15;
		               barpan-=15;
					   }
        	       else if ((speed>60)&&(speed<=70))
				   {
               parameter=17;
		               barpan-=17;
					   }
		    	  else if ((speed>70)&&(speed<=80))
				  {
                          parameter=19;
		               barpan-=19;
					  }
		        else if ((speed>80)&&(speed<=90))
				  {
                       parameter=21;
		               barpan-=21;
					 }
		      	 else if ((speed>90)&&(speed<=130))
				 {
                      parameter=23;
		               barpan-=23;
					 }
			    }
			}
			else if(speed<=0)
			{ruf=false;
			}
			
                //running
            	if((ruf==true)&&(speed>0)&&(speed<=130))
            {
            // Eight-frame run cycle, each image held for two frames. Only pan moves here; barpan
            // was already moved by the speed band above.
            if(ru==0)
	                    {
                        g.drawImage(imgrun[0],50,92,20);
		               ru=1;
		               pan-=parameter;
	                  }
	               else if(ru==1)
	                  {
                        g.drawImage(imgrun[0],50,92,20); 
		               ru=2;
					   pan-=parameter;
	                     }
		     else if(ru==2)
		       {
                 g.drawImage(imgrun[1],50,92,20);
		           ru=3;
					pan-=parameter;
	                    }
		      else if(ru==3)
		         {
                        g.drawImage(imgrun[1],50,92,20); 
		           ru=4;
					pan-=parameter;
	                     }
			else if(ru==4)
			  {
                        g.drawImage(imgrun[2],50,92,20); 
				  	  ru=5;
						pan-=parameter;
	                     }
				  else if(ru==5)
					 {
                        g.drawImage(imgrun[2],50,92,20); 
		              	ru=6;
						pan-=parameter;
	                  }
					 else if(ru==6)
					 {
                        g.drawImage(imgrun[3],50,92,20);
						   ru=7;
						pan-=parameter;
	                     }
						else if(ru==7)
	                     {
                        g.drawImage(imgrun[3],50,92,20); 
				  			   ru=0;
						pan-=parameter;
	                    }
            }
				}
		else if(firePresses==2)
		{
			// takeoff keeps barpan at the moment of take-off, once per attempt, and PlayAgain sets
			// getvalue back to true. The replay run-up ends when replayPos passes it.
			if(getvalue)
			{
			takeoff=barpan;
			getvalue=false;
			}
			// the angle gauge picks the jump speed, height and animation
			if(power>80&&power<=90)
			{
			// parameter is the horizontal scroll per airborne frame, chosen by the run-up
			// speed. The htparameter values set the lift per rising frame. Example: power 45
			// with speed 50 gives 12 px per frame, 6 px lift and the fast arc.
			if((speed>0)&&(speed<=20)) {parameter=6;}
			else if((speed>20)&&(speed<=40)) {parameter=8;}
			else if((speed>40)&&(speed<=60)) {parameter=10;}
			else if((speed>60)&&(speed<=80)) {parameter=12;}
			else if((speed>80)&&(speed<=100)) {parameter=14;}
			else if((speed>100)&&(speed<=140)) {parameter=16;}
			htparameterM=12;
			htparameterS=12;
			htparameterL=12;
			animmedium(g);
			angle=2;
			}
			else if(power>70&&power<=80)
			{
			if((speed>0)&&(speed<=20)) {parameter=6;}
			else if((speed>20)&&(speed<=40)) {parameter=7;}
			else if((speed>40)&&(speed<=60)) {parameter=8;}
			else if((speed>60)&&(speed<=80)) {parameter=9;}
			else if((speed>80)&&(speed<=100)) {parameter=10;}
			else if((speed>100)&&(speed<=140)) {parameter=11;}
			htparameterM=11;
			htparameterS=11;
			htparameterL=11;
			animmedium(g);
			angle=2;
			}
			else if(power>60&&power<=70)
			{
			if((speed>0)&&(speed<=20)) {parameter=7;}
			else if((speed>20)&&(speed<=40)) {parameter=8;}
			else if((speed>40)&&(speed<=60)) {parameter=9;}
			else if((speed>60)&&(speed<=80)) {parameter=10;}
			else if((speed>80)&&(speed<=100)) {parameter=11;}
			else if((speed>100)&&(speed<=140)) {parameter=12;}
			htparameterM=10;
			htparameterS=10;
			htparameterL=10;
			animmedium(g);
			angle=2;
			}
			else if(power>50&&power<=60)
			{
			if((speed>0)&&(speed<=20)) {parameter=8;}
			else if((speed>20)&&(speed<=40)) {parameter=9;}
			else if((speed>40)&&(speed<=60)) {parameter=10;}
			else if((speed>60)&&(speed<=80)) {parameter=12;}
			else if((speed>80)&&(speed<=100)) {parameter=14;}
			else if((speed>100)&&(speed<=140)) {parameter=16;}
			htparameterM=9;
			htparameterS=9;
			htparameterL=9;
			// Powers 31 to 60 use the 31-step fast arc and set angle 1, so the replay uses
			// ReplayF. All other bands use the 25-step medium arc and angle 2.
			animfast(g);
			angle=1;
			}
			else if(power>40&&power<=50)
			{
			if((speed>0)&&(speed<=20)) {parameter=10;}
			else if((speed>20)&&(speed<=40)) {parameter=11;}
			else if((speed>40)&&(speed<=60)) {parameter=12;}
			else if((speed>60)&&(speed<=80)) {parameter=14;}
			else if((speed>80)&&(speed<=100)) {parameter=15;}
			else if((speed>100)&&(speed<=140)) {parameter=16;}
			htparameterM=6;
			htparameterS=6;
			htparameterL=6;
			animfast(g);
			angle=1;
			}
			else if(power>30&&power<=40)
			{
			if((speed>0)&&(speed<=20)) {parameter=8;}
			else if((speed>20)&&(speed<=40)) {parameter=9;}
			else if((speed>40)&&(speed<=60)) {parameter=10;}
			else if((speed>60)&&(speed<=80)) {parameter=12;}
			else if((speed>80)&&(speed<=100)) {parameter=14;}
			else if((speed>100)&&(speed<=140)) {parameter=16;}
			htparameterM=4;
			htparameterS=4;
			htparameterL=4;
			animfast(g);
			angle=1;
			}
			else if(power>20&&power<=30)
			{
			if((speed>0)&&(speed<=20)) {parameter=8;}
			else if((speed>20)&&(speed<=40)) {parameter=9;}
			else if((speed>40)&&(speed<=60)) {parameter=10;}
			else if((speed>60)&&(speed<=80)) {parameter=11;}
			else if((speed>80)&&(speed<=100)) {parameter=12;}
			else if((speed>100)&&(speed<=140)) {parameter=13;}
			htparameterM=3;
			htparameterS=3;
			htparameterL=3;
			animmedium(g);
			angle=2;
			}
			else if(power>10&&power<=20)
			{
			if((speed>0)&&(speed<=20)) {parameter=7;}
			else if((speed>20)&&(speed<=40)) {parameter=8;}
			else if((speed>40)&&(speed<=60)) {parameter=9;}
			else if((speed>60)&&(speed<=80)) {parameter=10;}
			else if((speed>80)&&(speed<=100)) {parameter=11;}
			else if((speed>100)&&(speed<=140)) {parameter=12;}
			htparameterM=2;
			htparameterS=2;
			htparameterL=2;
			animmedium(g);
			angle=2;
			}
			else if(power>0&&power<=10)
			{
			if((speed>0)&&(speed<=20)) {parameter=6;}
			else if((speed>20)&&(speed<=40)) {parameter=7;}
			else if((speed>40)&&(speed<=60)) {parameter=8;}
			else if((speed>60)&&(speed<=80)) {parameter=9;}
			else if((speed>80)&&(speed<=100)) {parameter=10;}
			else if((speed>100)&&(speed<=140)) {parameter=11;}
			htparameterM=1;
			htparameterS=1;
			htparameterL=1;
			animmedium(g);
			angle=2;
			}
		}
                         
               // Wraps the bg2 offset so its three tiles at pan-w, pan and pan+w keep covering the
               // screen. With bgx at 0 and pan = w, they sit at 0, w and 2w.
               if(pan<=-w)
                 { 
				pan=w;
                }
		}
		//replay
		if(upF)
		{   
			// The replay runs in the same paint after the live part, and angle picks the replay
			// that matches the arc flown.
			replay=true;
		 if(angle==1)
		 {
		  ReplayF(g);
			}
		 else
		 {
			   Replay(g);
			 }
		}
	}
		else if(checkPause)
        {
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
            g.setColor(0x00000);
            g.fillRect(0, h/2-10, w, 20);
            g.setColor(0xffffff);
            g.drawString("PAUSED", w/2, h/2-5, 17);
        }
	}
		

	public void scroll() {
	     // gamePaint reaches 2 after two paints. If the canvas is then not shown, the game pauses
	     // itself. Leaving through the menu resets gamePaint to 0, so switching to the intro does
	     // not pause it.
	     if((!isShown())&&(gamePaint==2))
             {
                 checkPause=true;
              }
               else if(!checkPause)
		{
		// After RIGHT is first released, the meter drains by 1 per tick until take-off, never
		// below 0, so the runner must keep tapping to hold speed. Nothing moves while paused.
		if(decay&&(firePresses!=2))
		 {
		   speed--;
              if(speed<=0)
				 {  
					  speed=0;
				   }
			}
		
		 if(start)
          {barpan=barpan-12;
		 parameter=parameter-12;
		   pan=pan-12;
          }
	  
		// The best jump is refreshed on every tick as metres times 100 plus hundredths: 7 and 75
		// give 775. The same units are used in scr, in Top Score and in the
		// submission.
		maximum = Math.max(maximum,metres*100+hundredths);
		 
		repaint();
			}
	}
	 
		public void keyPressed(int keyCode) {
		
		switch(getGameAction(keyCode))
		{
			case  LEFT:
			if(!checkPause){
			   ruf=true;
                    }
			break;
			   
			case  RIGHT:
			if(!checkPause){
		      	    if( firePresses!=2){
			speed=speed+4;
			  if(speed>=124)
				  speed=124;
				 }
			   ruf=true;
			}
			break;
		
			case  FIRE:
			if(!checkPause&&!replay)
			{
			// FIRE arms the angle gauge only once barpan is at most -1650. firePresses then counts the
			// presses up to 2, and 2 commits the jump.
			if(barpan<=-1650){
			showangle= true;
				}
			if(ju>=25)
			{
			kpf2++;
			 }
			// FIRE while ju is 20-24 or 27-30 marks a proper landing. The forward-fall frames are
			// then shown and up to 30 hundredths are added to the distance.
			if(((ju>=20)&&(ju<=24))||((ju>=27)&&(ju<=30)))
			{
			proper=true;
			}
			if(!foul)
				{	
					if(showangle){
			if(firePresses<2)
				{firePresses++;}
				}
			}
				}
			break;
			
			default:
		// -7 is the right soft key on these handsets and toggles pause. -6, the left soft key,
		// leaves for the in-game menu (state 15).
		if (keyCode == -7)
		{
         checkPause = !checkPause;
         repaint();
        }
		 if(keyCode == -6) 
		 {
			if(!checkPause)
			 { 
				// Reset so the pause check in scroll does not fire while the intro is showing.
				gamePaint=0;
					state = 15;
					display.setCurrent(intro);
	        }
	     }    
	
         // '7' exits to the session history, accepted only after a landing or a foul.
         if(keyCode==KEY_NUM7)
		 {
						if(!checkPause&&((ju==25||ju==26||ju==32||ju==31||foul==true)))
		                {
			            End();
					if(sound)
					{
				   intros.stop();
				 jumps.stop();
				 fouls.stop();
				 overs.stop();
						 overs.play(1);
					}
					}
			  }
          // '9' starts the next attempt after a landing or a foul, and each accepted press adds
          // one to attempt.
          if(keyCode == KEY_NUM9) 
		  {
			if(!checkPause)
			{
			   if((ju==25||ju==26||ju==31||ju==32))
               {
               attempt++;
		        PlayAgain();
			    }
				if(foul)
			   {
				    attempt++;
				 PlayAgain();
			   }
	        }
	      }
           

          // '0' replays a landed jump. Resetting pan and barpan to 0 and replayPos to -1500 starts
          // the replay run-up 1500 px before the take-off point.
          if(keyCode==KEY_NUM0)
		  {
           if (!checkPause)
			{  
               if(!foul)
			   {
		          if((ju>=25))
				   { 
						upF=true;
						 repparam=true;
						  replayPos=0;
		            pan=0;
					barpan=0;
					reccount=0;
					replayPos=replayPos-1500;
					ru=0;
					}
			}
	       }
	      }
			break;
		 } 
		}
		public void keyReleased(int keyCode) {
		switch(getGameAction(keyCode))
		{
        case  RIGHT:
			if(!checkPause){
			 // Starts the meter decay in scroll; decay stays set until PlayAgain clears it.
			 decay=true;
				}
			break;
			default:
			break;
			}
		}
    
} 

		/**
		 * Name form for the local table; the field takes up to 7 characters. OK with an empty name
		 * does nothing.
		 */
		class Entername extends Form implements CommandListener {
	
Entername(LongJump_N7650 owner) {
		super("Enter Your Name");
		this.owner = owner;

		cmOK = new Command("OK", Command.SCREEN, 1);
		cmCancel = new Command("Cancel", Command.CANCEL, 1);
		
			name = new TextField("Your name:", "", 7, TextField.ANY);
		    addCommand(cmOK);
		    addCommand(cmCancel);
		    append(name);
			setCommandListener(this);
	 }

	public void commandAction(Command c, Displayable d) {
		if (c == cmOK) {
			if (name.getString().length() != 0) {
				 name1 = name.getString();
				// Slot 5 is the scratch slot. The new entry goes there and Sorting moves it up;
				// whatever ends in slot 5 falls off the five shown in Top Score.
				scr[5] = maximum;
				str[5] = name1;
                Sorting();
                // Same layout parseTable parses, with @ / * ~ ^ ( ) ! # % & between names and
                // scores, e.g. "A.Hopkins@845/B.Jones*790~...".
                store=str[0]+"@"+scr[0]+"/"+str[1]+"*"+scr[1]+"~"+str[2]+"^"+scr[2]+"("+str[3]+")"+scr[3]+"!"+str[4]+"#"+scr[4]+"%"+str[5]+"&"+scr[5];
                // Saved before any network submission, so the local table keeps the entry whether
                // or not the submission succeeds.
                SaveGame.saveGame(store);
			    gamePaint=0;
			// yes is true only when the player chose Yes on the submit prompt (state 13). The
			// score is then also sent online after being stored.
			if(yes)
			{
			 state = 11;
			subPts= new SubmitPoints(owner);
			subPts.setData(maximum, name1);
			display.setCurrent(subPts);
			}

			else
				   { 				   
		         state = 2; 
				 if(gameend==1)
				 {
				  attempt=0;
				  maximum=0;
				  metres=0;
				  hundredths=0;
				   PlayAgain();}

				   display.setCurrent(intro);
					}
		}
       	} else if (c == cmCancel) {
		state = 2;
		display.setCurrent(intro);
		}
	}
	
	    private     LongJump_N7650 owner;
     private     Command  cmCancel, cmOK;
}

class SubmitPoints extends Form implements CommandListener {
	
	 SubmitPoints(LongJump_N7650 owner) {
		super("Submit Points");
		this.owner = owner;

		cmOK = new Command("OK", Command.SCREEN, 1);
		cmTry = new Command("Try Again", Command.SCREEN, 1);
	    cmCancel = new Command("Cancel", Command.CANCEL, 1);
	
		    addCommand(cmCancel);
			setCommandListener(this);
    }

	 /**
	  * Called by FieldMover in state 11. cnt stays 0 until OK or Try Again sets it to 1. The
	  * submission runs on the tick where cnt reaches 10, 9 ticks (about 0.7 s) later, so the wait
	  * text is shown first. cnt keeps growing afterwards, so each start submits once.
	  */
	 public void scroll() {
		if(cnt>0){cnt++;}
		
		if (cnt == 10)
			subPoints();

	}


public void subPoints() {
	HttpConnection c = null;
	try {
		
	// The score goes as hundredths in the query, and spaces in the name become underscores.
	c = (HttpConnection)Connector.open(getAppProperty("Score-Server")+"/wapsite/SubmitScore.asp?game=LongJump&name="+strName.replace(' ','_')+"&score="+points+"&series=60");
    // Opening the connection and reading the server's response code have to succeed for the score
    // to count as sent (getLength answers -1 rather than fail); the reply body is not read.
    c.getLength();
    c.getResponseCode();
   
	 while (size() > 0)
		{
		 delete(size() - 1);
		}
	
    removeCommand(cmOK);
	removeCommand(cmTry);
	state = 2;
	display.setCurrent(intro);
	
	 } catch(Exception e){
	
		e.printStackTrace();
	 removeCommand(cmOK);
	 addCommand(cmTry);
	 
	 while (size() >= 1)
		{
			delete(size() - 1);
		}

	    // Cleared so Try Again is accepted. Otherwise checkSub lets only the first OK or Try Again
	    // of an attempt start a submission.
	    checkSub=0;	
		append("Connection Failed\n");
	}
	finally {
	 // The connection is closed whether the score was sent or not.
	 try { if (c != null) c.close(); } catch (Exception e) {}
	}
	
}

public void commandAction(Command c, Displayable d) {
	 if (c == cmCancel) {

		while (size() > 0) {delete(size() - 1);}
        removeCommand(cmOK);
	    removeCommand(cmTry);
	    state = 2;
		display.setCurrent(intro);
	    checkSub=0;	
     } 
	else if (c== cmOK)
	{
	    checkSub++;
		// Only the first press starts the submission; repeat presses while it is pending are
		// ignored.
		if(checkSub==1)
		{
           cnt = 1;
		   append("Submiting your score please wait...");
	    }

	}
	 else if(c==cmTry){
		 	checkSub++;
		if(checkSub==1)
		{
        cnt = 1;

			// Keeps only the first item, the failure message, before showing the wait text again.
			while (size() > 1)
			    {delete( size( ) - 1 );}
           append("Submiting your score please wait...");
		    }
	}

}

public void setData(int p, String s) {
	points = p;cnt=0;checkSub=0;
	strName = s;
	// points is in hundredths of a metre: 775 shows as "Score 7.75 m".
	append("Name "+s+"\nScore "+(points/100)+"."
			+(points%100<10?"0":"")+(points%100)+" m\n");
  addCommand(cmOK);
  
}

public int getData() {
	return points;
}	

    private TextField txtName;	
	private Command  cmCancel, cmOK, cmTry;
	private String strName;
	private int points;
	private int checkSub;
	public int cnt;
	private final LongJump_N7650 owner;
}
			

class ShowScore extends Form implements CommandListener {

ShowScore(LongJump_N7650 owner) {
		super("Hall of fame");
		this.owner = owner;

		cmBack = new Command("Back", Command.BACK, 1);
		altErr = new Alert("Connection Error");
		altErr.setString("Couldn't retirve data from the server.");
		altErr.setType(AlertType.ERROR);
		altErr.setTimeout(3000);
      setCommandListener(this);

	}

/**
 * Called by FieldMover in state 12, with cnt starting at 1. The wait text appears on the first
 * tick and the download runs on the tenth; formatScore sets cnt to 0 to stop further ticks.
 */
public void scroll() {

		if (cnt == 10) getScore();
		if (cnt == 1) append ("Please wait while retrieving online scores...");
		if (cnt > 0) cnt++;

	}

 /**
  * Fetches the top TOP entries over HTTP and reads the body byte by byte, each byte becoming one
  * char. With a known length it reads up to that many bytes, otherwise until the end of the
  * stream.
  */
 public void getScore() {
		
	 HttpConnection c = null;
	 InputStream is = null;
	 try {
		 
		// One row more than TOP, so a trailing row after the last listed one still fits.
		score = new String[TOP + 1][COL];	
		str = "";
		c = (HttpConnection) Connector.open(getAppProperty("Score-Server")+"/wapsite/ShowScore.asp?game=LongJump&series=60&top="+TOP);
     	is = c.openInputStream(); 
		int len = (int)c.getLength();
		c.getResponseCode(); 
		if (len > 0)
		{
			for (int i = 0; i< len; i++)
			{
				int ch = is.read();
				if (ch == -1)
					break;
				str += (char) ch;
			}
		}

		else
		{
			int ch;
			while ((ch = is.read()) != -1)
				str += (char) ch;

		} 
		formatScore();
   
	  } catch(Exception e) {
	
		  state = 2;
		 
		  display.setCurrent(altErr, intro);
		  
		   while (size() > 0)
		{
			delete(size() - 1);
		}
		e.printStackTrace();
	  }
	  finally {
	   // The stream and the connection are closed whether the list came or not.
	   try { if (is != null) is.close(); if (c != null) c.close(); } catch (Exception e) {}
	  }

	}

/**
 * Splits the reply on "~~" into rows of COL fields, name then score: "A~~845~~B~~790" gives rows
 * {A, 845} and {B, 790}, listed as "1. A - 8.45 m". A parse error or a missing row ends the
 * listing, but Back is still added after the catch.
 */
private void formatScore()
	{ 
	try{	
		
	// Removes the wait text appended by scroll.
	delete(0);
		int r = 0;		// Row
		int c = 0;		// Column
		score[r][c]= "";
		for (int i = 0; i<str.length(); i++)
		{
			if (str.charAt(i) == '~' && str.charAt(i+1) == '~')
			{
				if (c ==  (COL -1))
				{
					r++;
					c = 0;
				} else c++; 

				score[r][c] = ""; 
				i++;
			}
			else 	score[r][c] += str.charAt(i);
			
		}
		try {
		while (size() > 0)
		{
			delete(size() - 1);
		}
		} catch (Exception ex){}
		append("Top "+TOP+" scores\n");
	  for (int x=0; x< TOP; x++)
		{
			if (score[x][0].length() != 0 || score[x][0]!= "null")
				{append((""+(x+1)+". "+score[x][0]+" - "+((Integer.parseInt(score[x][1]))/100)+"."+((Integer.parseInt(score[x][1]))%100<10?"0":"")+(Integer.parseInt(score[x][1]))%100+" m\n"));
		}
	}
     	cnt = 0;
	}
	catch (Exception ex) {}	
	 addCommand(cmBack);
	
	}
public void commandAction(Command c, Displayable d) {

		if (c == cmBack) {
			
			state = 2;
			display.setCurrent(intro);
            while (size() > 0) {delete(size() - 1);}
           removeCommand(cmBack);
		}
		
}

	private Command cmBack; private Alert altErr; int cnt;
	private String[][] score; private String str;
  /**
   * TOP rows are requested and listed; COL is the number of fields per row in the reply.
   */
  public static final int TOP = 10; public static final int ROW = 10; public static final int COL = 2;
  private final LongJump_N7650 owner;

}

/**
 * Timer task fired every 80 ms from startApp. It runs one tick chosen by state: 20 advances the
 * jump, 11 the score submission, 12 the score download, and every other state scrolls and repaints
 * the intro canvas. It is static, so it reads state directly and reaches the screens through
 * owner.
 */
static class FieldMover extends TimerTask {
	private final LongJump_N7650 owner;

    FieldMover(LongJump_N7650   owner) {
     this.owner = owner;
  }

    /**
     * This runs on the Timer thread. The blocking HTTP calls reached through states 11 and 12 hold
     * up every later tick, and all screen animation with it, until they return.
     */
    public void run() 
	{
		if (state == 20)
		{
		owner.gameCanvas.scroll();
		}else
					if (state == 11)
					{
					owner.subPts.scroll();
					}
					else if (state == 12)
					{
                    owner.shwScr.scroll();
					}
					else
					{
					owner.intro.scroll1();
					}
		}

}

}
