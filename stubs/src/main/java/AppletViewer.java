// Stand-in for the applet viewer (the browser plug-in or the JDK's appletviewer, gone from
// Java 17): a plain host that lets the project's applets run.
// Start: java -cp CPn AppletViewer <AppletClass> [width=W] [height=H] [Name=value ...]

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class AppletViewer implements AppletStub {

    private final Map<String, String> parameters = new HashMap<String, String>();
    private boolean active;

    public AppletViewer(String[] args) {
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            if (0 < eq) parameters.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
    }

    public String getParameter(String name) { return parameters.get(name); }
    public boolean isActive() { return active; }
    public URL getDocumentBase() { return null; }
    public URL getCodeBase() { return null; }
    public AppletContext getAppletContext() { return null; }
    public void appletResize(int width, int height) { }

    public static void main(String[] args) throws Exception {
        final AppletViewer viewer = new AppletViewer(args);
        final Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        applet.setStub(viewer);
        int width = Integer.parseInt(viewer.parameters.getOrDefault("width", "300"));
        int height = Integer.parseInt(viewer.parameters.getOrDefault("height", "200"));

        // The frame is packed around the sized applet, so the applet is displayable before init.
        final Frame frame = new Frame(args[0]);
        applet.setPreferredSize(new Dimension(width, height));
        frame.add(applet, BorderLayout.CENTER);
        frame.pack();
        applet.init();
        applet.validate();
        viewer.active = true;
        applet.start();
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent event) {
                viewer.active = false;
                applet.stop();
                applet.destroy();
                frame.dispose();
                System.exit(0);
            }
        });
        frame.setVisible(true);
    }
}
