/*
 * Runs test code on the JavaFX Application Thread and blocks the caller until that code ends,
 * passing on any failure, so assertions inside the lambda fail the test. The toolkit is started
 * once, when this class is first used.
 */
package org.cymeren.javafx;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Stage;

import org.junit.jupiter.api.function.Executable;

/**
 * Test helper: runs code on the JavaFX thread, started headless once per test run.
 */
final class FX {

	static {
		try {
			Platform.startup(() -> {});
		} catch (IllegalStateException alreadyStarted) {
		}
		// Keeps the platform alive after a test closes its last stage, so later tests can still
		// run.
		Platform.setImplicitExit(false);
	}

	//-------------------------------------------------------------------
	static void run(Executable code) throws Throwable {
		CompletableFuture<Void> done = new CompletableFuture<>();
		Platform.runLater( () -> {
			try {
				code.execute();
				done.complete(null);
			} catch (Throwable e) {
				done.completeExceptionally(e);
			}
		});
		try {
			// Waits at most 20 seconds; after that, a TimeoutException ends the test.
			done.get(20, TimeUnit.SECONDS);
		} catch (java.util.concurrent.ExecutionException e) {
			// Unwraps the failure so the test reports the assertion error itself.
			throw e.getCause();
		}
	}

	//-------------------------------------------------------------------
	static Stage show(Parent root) {
		Stage stage = new Stage();
		stage.setScene(new Scene(root));
		stage.show();
		return stage;
	}

}
