/*
 * Connects one GameFragment to a refresh widget: a pull reloads the board when it is visible, and
 * upward scrollability is read from the board view.
 */
package app.lotto;

/**
 * Callbacks bound to one GameFragment. onRefresh() reloads a visible board, and canScrollUp()
 * reports upward scrollability.
 */
public final class GameRefreshCallbacks implements refresh.RefreshListener, refresh.ScrollUpCallback
{

    public final GameFragment game;

    public GameRefreshCallbacks(final GameFragment caller)
    {
        super();
        game = caller;
    }

    @Override
    public void onRefresh()
    {
        GameFragment callerA = game;
        try
        {

            callerA.showToast("");
            if (callerA.cellList.isShown())
            {
                // The board is reloaded only while the cell list is on screen. Any exception is
                // ignored.
                callerA.reloadBoard();
            }
        }
        catch (Exception e)
        {

        }
        // This runs outside the try, so the refresh indicator stops even after a failure.
        callerA.refreshLayout.setRefreshing(false);
    }

    @Override
    public boolean canScrollUp()
    {
        // A direction of -1 asks about upward scrolling, so this is true while the board is not at
        // its top.
        return game.boardView.canScrollVertically(-1);
    }

}
