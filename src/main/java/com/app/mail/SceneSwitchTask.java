package com.app.mail;

class SceneSwitchTask implements Runnable {
    final BaseDialog baseDialog;

    SceneSwitchTask(BaseDialog baseDialog) {
        this.baseDialog = baseDialog;
    }

    /**
     * Hides the content and dialogs and sets loading before showing the home screen.
     */
    @Override
    public void run() {
        this.baseDialog.content.hide();
        this.baseDialog.loading = true;
        this.baseDialog.game.config.dialogManager.hide();
        this.baseDialog.show(this.baseDialog.game.config.homeScreen);
    }
}
