/*
 * Shows a target-point marker in the map group at z-index 14 with the default target-point style.
 * updatePosition forwards the inherited coords to the actor, and tearDown runs the parent's
 * cleanup first and then disposes the actor.
 */
package cc.branerex.app.map.entity;

import cc.branerex.app.map.MapController;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.visual.TargetPointSelectionActor;
import cc.branerex.app.map.visual.style.ActorStyleTemplates;

public class TargetPointSelectionEntity extends CoordinateSelectionEntity {

	private static final String TAG = TargetPointSelectionEntity.class.getSimpleName();
	TargetPointSelectionActor actor;

	public TargetPointSelectionEntity(MapController mapController, CameraController cameraController) {
		super(mapController, cameraController);
		actor = new TargetPointSelectionActor(
				mapController.getMapActorGroupByZIndex(14), cameraController);
		actor.applyStyle(ActorStyleTemplates.DEFAULT_TARGET_POINT_SELECTION_STYLE);
	}

	@Override
	void updatePosition() {
		actor.setSpotCoords(coords);
	}

	@Override
	public void tearDown() {
		super.tearDown();
		this.actor.dispose();
	}

	/**
	 * Only the marker's visibility changes; coords stay as they are, so showing it again draws the
	 * last target point.
	 */
	public void setVisibility(boolean visibility) {
		this.actor.setVisible(visibility);
	}
}
