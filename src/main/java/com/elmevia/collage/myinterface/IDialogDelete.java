/*
 * Callback contract with two argument-free handlers for a yes or no answer.
 */
package com.elmevia.collage.myinterface;

public interface IDialogDelete {
	public void OnYesClick();

	public void OnNoClieck();
}
