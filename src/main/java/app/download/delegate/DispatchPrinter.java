/*
 * Times message dispatch on a Looper by reading its log lines. A dispatch-start line records the
 * start time in the DispatchMonitor singleton, starts its scheduler on first use, and posts
 * message 0. A finish line drops pending message 2 and posts message 1. Every non-null line is
 * then passed on to the printer installed before, unless that printer is the monitor's own.
 */
package app.download.delegate;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Printer;

import app.download.util.AppContext;

/**
 * Looper message printer that reports dispatch start and finish lines to
 * {@link DispatchMonitor} and then forwards them to the previously installed printer.
 */
public final class DispatchPrinter implements Printer {
   @Override
   public final void println(String message) {
      if (message == null) {
         return;
      }
      // Lines that match neither prefix are only forwarded.
      if (message.startsWith(">>>>> Dispatching")) {
         DispatchMonitor monitor = DispatchMonitor.getInstance();
         // The monitorStarted flag makes schedule(32) run only on the first dispatch seen.
         if (!monitor.monitorStarted) {
            MonitorScheduler.schedule(32L);
            monitor.monitorStarted = true;
         }
         monitor.dispatchStartMs = SystemClock.uptimeMillis();
         try {
            monitor.sendTrace(monitor.dispatchWhat, message);
            monitor.handler.sendEmptyMessage(0);
         } catch (Exception ignored) {
            Context appContext = AppContext.context;
         }
      } else if (message.startsWith("<<<<< Finished")) {
         DispatchMonitor monitor = DispatchMonitor.getInstance();
         SystemClock.uptimeMillis();
         Handler handler = monitor.handler;
         // Failures here are swallowed, so the line is still forwarded below.
         try {
            handler.removeMessages(2);
            monitor.sendTrace(monitor.finishedWhat, message);
            handler.sendEmptyMessage(1);
         } catch (Exception ignored) {
            Context appContext = AppContext.context;
         }
      }
      Printer printer = DispatchMonitor.previousPrinter;
      // Without the identity check, forwarding to the monitor's own printer would call back into
      // itself.
      if (printer != null && printer != DispatchMonitor.selfPrinter) {
         printer.println(message);
      }
   }
}
