/*
 * Stand-in for the browser and its event loop. An HtmlUnit page (emulating Chrome) loads CKEditor
 * 4.22.1 from its webjar under a made-up host, with no network. The page's timers run only on the
 * thread of a Java program that waits for them, one at a time under LOCK.
 */
package jshost;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.htmlunit.BrowserVersion;
import org.htmlunit.SilentCssErrorHandler;
import org.htmlunit.WebClient;
import org.htmlunit.WebConnection;
import org.htmlunit.WebRequest;
import org.htmlunit.WebResponse;
import org.htmlunit.WebResponseData;
import org.htmlunit.WebWindow;
import org.htmlunit.html.DomElement;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.javascript.HtmlUnitScriptable;
import org.htmlunit.javascript.background.BackgroundJavaScriptFactory;
import org.htmlunit.javascript.background.JavaScriptExecutor;
import org.htmlunit.javascript.background.JavaScriptJob;
import org.htmlunit.javascript.background.JavaScriptJobManager;
import org.htmlunit.javascript.host.event.KeyboardEvent;
import org.htmlunit.javascript.host.event.MouseEvent;
import org.htmlunit.util.NameValuePair;

public final class Browser {

  /** Held by every call into the page, so CKEditor never runs on two threads at once. */
  static final Object LOCK = new Object();

  static final String HOST = "http://ck.local/";

  private static final String WEBJAR = "META-INF/resources/webjars/ckeditor4/4.22.1/";

  private static final String START_PAGE = "<!DOCTYPE html><html><head>"
      + "<script>window.CKEDITOR_BASEPATH = '" + HOST + "ckeditor/';</script>"
      + "<script src='" + HOST + "ckeditor/ckeditor.js'></script>"
      + "<script>CKEDITOR.config.versionCheck = false;"
      // HtmlUnit reloads a frame when any of its attributes is removed; a browser does for src only.
      + "var removeFrameAttribute = HTMLIFrameElement.prototype.removeAttribute;"
      + "HTMLIFrameElement.prototype.removeAttribute = function (name) { /^src/i.test(name)"
      + " ? removeFrameAttribute.call(this, name) : this.hasAttribute(name) && this.attributes.removeNamedItem(name); };"
      + "</script></head><body></body></html>";

  private static final long TIMEOUT_MILLIS = 30_000;

  private static final List<WebWindow> WINDOWS = new ArrayList<>();

  private static HtmlPage page;

  private Browser() {
  }

  /**
   * Runs the page's due timers on this thread until done holds, as a browser's event loop would.
   * Throws when it does not hold within 30 seconds.
   */
  public static void waitFor(BooleanSupplier done) {
    long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
    while (true) {
      synchronized (LOCK) {
        page();
        if (done.getAsBoolean()) {
          return;
        }
        if (runDueJob()) {
          continue;
        }
      }
      if (System.currentTimeMillis() > deadline) {
        throw new IllegalStateException("timed out waiting for the page");
      }
      try {
        Thread.sleep(5);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        throw new IllegalStateException(e);
      }
    }
  }

  /**
   * Stand-in for the user at the keyboard: presses and releases the key of keyCode (such as 'M',
   * or 39 for the right arrow) on a browser element, with Ctrl held when ctrl is true.
   */
  public static void press(com.ibm.jdojo.dom.Element target, int keyCode, boolean ctrl) {
    synchronized (LOCK) {
      DomElement element = (DomElement) ((HtmlUnitScriptable) Bridge.toJs(target)).getDomNodeOrDie();
      for (String type : new String[] {"keydown", "keyup"}) {
        element.fireEvent(Character.isLetterOrDigit(keyCode)
            ? new KeyboardEvent(element, type, (char) keyCode, false, ctrl, false)
            : new KeyboardEvent(element, type, keyCode, false, ctrl, false));
      }
    }
  }

  /** Stand-in for the user's mouse: clicks a browser element at the page position (pageX, pageY). */
  public static void click(com.ibm.jdojo.dom.Element target, int pageX, int pageY) {
    synchronized (LOCK) {
      DomElement element = (DomElement) ((HtmlUnitScriptable) Bridge.toJs(target)).getDomNodeOrDie();
      for (String type : new String[] {"mousedown", "mouseup", "click"}) {
        MouseEvent event = new MouseEvent(element, type, false, false, false, MouseEvent.BUTTON_LEFT, 1);
        event.initMouseEvent(type, true, true, null, 1, pageX, pageY, pageX, pageY, false, false, false, false, 0, null);
        element.fireEvent(event);
      }
    }
  }

  /** The page, opened on first use and closed with the JVM. */
  static HtmlPage page() {
    synchronized (LOCK) {
      if (page == null) {
        BackgroundJavaScriptFactory.setFactory(new BackgroundJavaScriptFactory() {
          @Override
          public JavaScriptExecutor createJavaScriptExecutor(WebClient client) {
            return new JavaScriptExecutor() {
              @Override
              public void addWindow(WebWindow window) {
                WINDOWS.add(window);
              }

              @Override
              public void shutdown() {
              }

              @Override
              public void run() {
              }
            };
          }
        });
        WebClient client = new WebClient(BrowserVersion.CHROME);
        client.setCssErrorHandler(new SilentCssErrorHandler());
        client.setWebConnection(new WebjarConnection());
        try {
          page = client.getPage(HOST);
        } catch (IOException e) {
          throw new IllegalStateException(e);
        }
        Runtime.getRuntime().addShutdownHook(new Thread(client::close));
      }
      return page;
    }
  }

  private static boolean runDueJob() {
    JavaScriptJobManager manager = null;
    JavaScriptJob earliest = null;
    WINDOWS.removeIf(WebWindow::isClosed);
    for (WebWindow window : WINDOWS) {
      JavaScriptJobManager candidate = window.getJobManager();
      JavaScriptJob job = candidate == null ? null : candidate.getEarliestJob();
      if (job != null && (earliest == null || job.compareTo(earliest) < 0)) {
        earliest = job;
        manager = candidate;
      }
    }
    return earliest != null && earliest.getTargetExecutionTime() <= System.currentTimeMillis()
        && manager.runSingleJob(earliest);
  }

  /** Serves the start page and the webjar's files under HOST, and refuses every other URL. */
  private static final class WebjarConnection implements WebConnection {

    @Override
    public WebResponse getResponse(WebRequest request) throws IOException {
      String url = request.getUrl().toExternalForm().replaceFirst("[?#].*", "");
      byte[] body = null;
      if (url.equals(HOST)) {
        body = START_PAGE.getBytes(StandardCharsets.UTF_8);
      } else if (url.startsWith(HOST + "ckeditor/")) {
        String path = WEBJAR + url.substring(HOST.length() + "ckeditor/".length());
        try (InputStream in = Browser.class.getClassLoader().getResourceAsStream(path)) {
          body = in == null ? null : in.readAllBytes();
        }
      }
      List<NameValuePair> headers = new ArrayList<>();
      headers.add(new NameValuePair("Content-Type", contentType(url)));
      WebResponseData data = body == null
          ? new WebResponseData(new byte[0], 404, "Not Found", headers)
          : new WebResponseData(body, 200, "OK", headers);
      return new WebResponse(data, request, 0);
    }

    private static String contentType(String url) {
      String extension = url.substring(url.lastIndexOf('.') + 1);
      switch (extension) {
        case "js":
          return "text/javascript; charset=utf-8";
        case "css":
          return "text/css; charset=utf-8";
        case "png":
          return "image/png";
        default:
          return "text/html; charset=utf-8";
      }
    }

    @Override
    public void close() {
    }

  }

}
