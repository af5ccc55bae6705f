/*
 * Applies, or reverts, the market-install-finish check on an event and then republishes it. The
 * kind given at construction picks the path. With 0, the event is marked checked and goes to the
 * install hub. With any other value, its reboot flag is set and it goes to the reboot hub.
 * rollbackEvent follows the same split, clearing what processEvent set before dispatching again.
 */
package installevent;

import processor.EventProcessor;
import event.Event;
import hub.InstallEventHub;
import hub.RebootEventHub;
import logging.Logger;
import market.MarketInstallChecker;

final public class MarketInstallCheckTask implements EventProcessor
{
    public final int kind;

    public final Event event;

    public MarketInstallCheckTask(Event event, int kind)
    {
        this.kind = kind;

        this.event = event;
    }

    @Override
    public void processEvent()
    {
        switch (kind)
        {
            case 0:
                System.currentTimeMillis();

                long timestamp = event.timestamp;

                Logger.d("O0o00\u016cO0o00\u0339\u016c", "checkMarketInstallFinishEvent");

                // The flag is set before dispatch, so the hub receives the event already marked.
                event.checked = true;

                InstallEventHub.instance.dispatch(event);

                break;

            default:
                Logger.d("O0o00\u016cO0o00\u0339\u016c", "checkMarketInstallFinishEventForReboot");

                // This only turns false into true; if the flag is already true it stays true, and
                // the dispatch still happens.
                event.rebootFlag.compareAndSet(false, true);

                RebootEventHub.instance.dispatchReboot(event);

                break;
        }
    }

    @Override
    public void rollbackEvent()
    {
        switch (kind)
        {
            case 0:
                Logger.d("O0o00\u016cO0o00\u0339\u016c", "checkMarketInstallFinishEvent");

                // The checker's result only decides whether a second log line is written; the
                // rollback goes on either way.
                if (!MarketInstallChecker.checked(event))
                    Logger.d("O0o00\u016cO0o00\u0339\u016c", "checkMarketInstallFinishEvent");

                event.checked = false;

                InstallEventHub.instance.dispatch(event);

                break;

            default:
                Logger.d("O0o00\u016cO0o00\u0339\u016c", "checkMarketInstallFinishEventForReboot");

                if (!MarketInstallChecker.checked(event))
                    Logger.d("O0o00\u016cO0o00\u0339\u016c", "checkMarketInstallFinishEventForReboot");

                // This clears the flag only when it is currently true, undoing the set done in
                // processEvent.
                event.rebootFlag.compareAndSet(true, false);

                event.checked = false;

                RebootEventHub.instance.dispatchReboot(event);

                break;
        }
    }
}
