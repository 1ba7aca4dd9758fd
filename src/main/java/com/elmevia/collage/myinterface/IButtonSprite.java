/*
 * Callback contract for sprite touch events: each of the five handlers receives a Sprite and
 * returns a Sprite.
 */
package com.elmevia.collage.myinterface;

import org.andengine.entity.sprite.Sprite;

public interface IButtonSprite {

	public Sprite onClick(Sprite sprite);

	public Sprite onDown(Sprite sprite);

	public Sprite onUp(Sprite sprite);

	public Sprite onMove(Sprite sprite);

	public Sprite onMoveOut(Sprite sprite);

}
