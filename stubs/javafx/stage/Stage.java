// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.stage;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.function.Function;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

import javafx.scene.Scene;
import javafx.scene.input.MouseButton;

/**
 * A window showing a Scene. When visible (and not headless) it opens a Swing frame sized to the
 * scene's content, at x, y when they are set, else centred, and writes its place back to x, y;
 * later sets of x, y move it. As an applet (launched with -applet) it starts in the page: a drag
 * there may take it out (see AppletStageExtension), and close() while out puts it back. On the
 * desktop close() closes the window, which ends the program once nothing else runs.
 */
public class Stage extends FXBase {
    public static int VOFF$style = 0;
    public static int VOFF$visible = 1;
    public static int VOFF$scene = 2;
    public static int VOFF$extensions = 3;

    public final ObjectVariable<StageStyle> loc$style = ObjectVariable.make();
    public final BooleanVariable loc$visible = BooleanVariable.make(true);
    public final ObjectVariable<Scene> loc$scene = ObjectVariable.make();
    public final SequenceVariable<StageExtension> loc$extensions = SequenceVariable.make(TypeInfo.<StageExtension>getTypeInfo());
    public final FloatVariable loc$x = FloatVariable.make();
    public final FloatVariable loc$y = FloatVariable.make();

    private JFrame frame;
    private javax.swing.Timer repaint;
    /** True while an applet is dragged out of its page. */
    private boolean outOfPage;

    public Stage(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 4;
    }

    public int count$() {
        return VCNT$();
    }

    public StageStyle set$style(StageStyle value) {
        return loc$style.set(value);
    }

    public boolean set$visible(boolean value) {
        return loc$visible.setAsBoolean(value);
    }

    public Scene set$scene(Scene value) {
        return loc$scene.set(value);
    }

    public SequenceVariable<StageExtension> loc$extensions() {
        return loc$extensions;
    }

    public float get$x() {
        return loc$x.getAsFloat();
    }

    public float set$x(float value) {
        return loc$x.setAsFloat(value);
    }

    public float get$y() {
        return loc$y.getAsFloat();
    }

    public float set$y(float value) {
        return loc$y.setAsFloat(value);
    }

    @Override
    public void complete$() {
        super.complete$();
        loc$visible.addDependent(this::showOrHide);
        loc$x.addDependent(this::move);
        loc$y.addDependent(this::move);
        showOrHide();
    }

    /**
     * On the desktop, hides the stage and closes its window. As an applet out of the page, puts it
     * back in the page (onAppletRestored runs, the window stays); in the page, does nothing.
     */
    public void close() {
        if (!AppletStageExtension.get$appletDragSupported()) {
            set$visible(false);
        } else if (outOfPage) {
            outOfPage = false;
            runEach(extension -> extension.loc$onAppletRestored.get());
        }
    }

    /**
     * One mouse event at a scene point (awtId as in Scene.mouse$): a drag while an applet is in the
     * page first asks the AppletStageExtensions whether to drag it out; then the scene gets it.
     */
    public void mouse$(int awtId, float sceneX, float sceneY, float screenX, float screenY, MouseButton button) {
        Scene scene = loc$scene.get();
        if (awtId == MouseEvent.MOUSE_DRAGGED && AppletStageExtension.get$appletDragSupported() && !outOfPage) {
            MouseButton pressed = scene != null ? scene.pressed$() : null;
            javafx.scene.input.MouseEvent event = javafx.scene.input.MouseEvent.make$(sceneX, sceneY, screenX, screenY,
                    pressed, pressed == MouseButton.PRIMARY);
            for (StageExtension extension : loc$extensions.getAsSequence()) {
                if (extension instanceof AppletStageExtension && !outOfPage) {
                    Function1<Boolean, ? super javafx.scene.input.MouseEvent> ask =
                            ((AppletStageExtension) extension).loc$shouldDragStart.get();
                    outOfPage = ask != null && Boolean.TRUE.equals(ask.invoke(event));
                }
            }
            if (outOfPage) {
                runEach(extension -> extension.loc$onDragStarted.get());
            }
        }
        if (scene != null) {
            scene.mouse$(awtId, sceneX, sceneY, screenX, screenY, button);
        }
    }

    /** Runs the callback that callback picks from each AppletStageExtension, where one is set. */
    private void runEach(Function<AppletStageExtension, Function0<Void>> callback) {
        for (StageExtension extension : loc$extensions.getAsSequence()) {
            if (extension instanceof AppletStageExtension) {
                Function0<Void> function = callback.apply((AppletStageExtension) extension);
                if (function != null) {
                    function.invoke();
                }
            }
        }
    }

    private void showOrHide() {
        if (loc$visible.getAsBoolean() && frame == null && !GraphicsEnvironment.isHeadless()) {
            open();
        } else if (!loc$visible.getAsBoolean() && frame != null) {
            repaint.stop();
            frame.dispose();
            frame = null;
        }
    }

    private void move() {
        if (frame != null) {
            frame.setLocation(Math.round(loc$x.getAsFloat()), Math.round(loc$y.getAsFloat()));
        }
    }

    private void open() {
        frame = new JFrame();
        frame.setUndecorated(loc$style.get() == StageStyle.UNDECORATED);
        frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                close();
            }
        });
        JComponent view = new JComponent() {
            @Override
            protected void paintComponent(Graphics g) {
                Graphics2D g2 = (Graphics2D) g;
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                g2.setColor(java.awt.Color.WHITE);
                g2.fillRect(0, 0, getWidth(), getHeight());
                Scene scene = loc$scene.get();
                if (scene != null) {
                    scene.render$(g2);
                }
            }
        };
        Scene scene = loc$scene.get();
        view.setPreferredSize(scene != null ? scene.size$() : new Dimension(1, 1));
        MouseAdapter mouse = new MouseAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                forward(e);
            }

            @Override
            public void mousePressed(MouseEvent e) {
                forward(e);
            }

            @Override
            public void mouseDragged(MouseEvent e) {
                forward(e);
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                forward(e);
            }

            @Override
            public void mouseClicked(MouseEvent e) {
                forward(e);
            }
        };
        view.addMouseListener(mouse);
        view.addMouseMotionListener(mouse);
        frame.add(view);
        frame.pack();
        if (loc$x.isInitialized() || loc$y.isInitialized()) {
            move();
        } else {
            frame.setLocationRelativeTo(null);
        }
        frame.setVisible(true);
        // Writes the real place back without moving the window (move() would see the new x with the old y).
        JFrame shown = frame;
        frame = null;
        loc$x.setAsFloat(shown.getX());
        loc$y.setAsFloat(shown.getY());
        frame = shown;
        repaint = new javax.swing.Timer(40, e -> view.repaint());
        repaint.start();
    }

    private void forward(MouseEvent e) {
        int b = e.getButton();
        MouseButton button = b == MouseEvent.BUTTON1 ? MouseButton.PRIMARY : b == MouseEvent.BUTTON3
                ? MouseButton.SECONDARY : b == MouseEvent.BUTTON2 ? MouseButton.MIDDLE : null;
        mouse$(e.getID(), e.getX(), e.getY(), e.getXOnScreen(), e.getYOnScreen(), button);
    }
}
