package app.lotto;

/**
 * Callbacks bound to one GameFragment. a() reloads a visible board, and b() reports upward
 * scrollability.
 */
public final class GameRefreshCallbacks implements j1.j_2, j1.i_2
{

    public final GameFragment game;

    public GameRefreshCallbacks(final GameFragment caller)
    {
        super();
        game = caller;
    }

    @Override
    public void a()
    {
        GameFragment callerA = game;
        try
        {

            callerA.showToast("");
            if (callerA.cellList.isShown())
            {
                callerA.reloadBoard();
            }
        }
        catch (Exception e)
        {

        }
        // Placed after the try so the refresh indicator stops even when the reload throws.
        callerA.refreshLayout.setRefreshing(false);
    }

    @Override
    public boolean b()
    {
        // Direction -1 asks whether boardView can still scroll up.
        return Boolean.valueOf(game.boardView.canScrollVertically(-1));
    }

}
