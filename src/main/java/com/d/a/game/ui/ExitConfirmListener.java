/*
 * Quit path for the app: it drops the server connection, frees the game's assets when a game
 * object exists, then ends the application through Gdx.app.exit.
 */
package com.d.a.game.ui;

import com.badlogic.gdx.Gdx;
import com.app.ui.listener.Callback;
import com.game.config.GameConfig;
import com.d.a.net.Connection;

/**
 * Confirms quitting the app. It acts only when GameConfig.messageConfirmed is set.
 */
class ExitConfirmListener
  implements Callback
{
  final GameTable table;

  ExitConfirmListener(GameTable paramGameTable)
  {
    this.table = paramGameTable;
  }

  @Override
  public void perform()
  {
    if (GameConfig.messageConfirmed)
    {
      Connection.getInstance().disconnect();
      // A null game skips disposal but still disconnects and exits.
      if (this.table.levelContext.game != null)
        this.table.levelContext.game.assets.dispose();
      Gdx.app.exit();
    }
  }
}
