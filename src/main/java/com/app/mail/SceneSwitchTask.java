package com.app.mail;

class SceneSwitchTask implements Runnable {
    final BaseDialog baseDialog;

    SceneSwitchTask(BaseDialog baseDialog) {
        this.baseDialog = baseDialog;
    }

    /**
     * Starts the content's pop-in, sets shown and hides the keyboard before adding the dialog to
     * the dialog stage.
     */
    @Override
    public void run() {
        this.baseDialog.content.show();
        this.baseDialog.shown = true;
        this.baseDialog.game.config.keyboard.hide();
        this.baseDialog.show(this.baseDialog.game.config.dialogStage);
    }
}
