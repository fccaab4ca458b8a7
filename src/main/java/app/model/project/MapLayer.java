/*
 * Enumerates the layers a map can show, in declaration order, and lets their display text be
 * replaced through one static map shared by all constants; toString uses the constant's own name
 * whenever no replacement is set.
 */
package app.model.project;

import java.util.HashMap;

public enum MapLayer {
	DEBUG,
	SELECTED_POINTS,
	PICKED_POINT,
	SELECTED,
	MESH_TRIANGLES,
	SPERIMETER,
	PERIMEDIT,
	SURVEY,
	TRACK,
	STAKEPOINTS,
	PIPES,
	PHOTOTRACK,
	MEASURE_AREA,
	STOCKPILEMEASURE_AREA,
	APPLICATION_ONE,
	APPLICATION_TWO,
	APPLICATION_THREE,
	APPLICATION_FOUR,
	STAKING_ROSE,
	RUBBER_LINE,
	BASE,
	BENCHMARKS,
	STRUCTURE,
	CONFLICT,
	VERT_CONFLICT,
	HORIZ_CONFLICT,
	DESIGN,
	EXISTING,
	DPERIMETER,
	DANNOTATION,
	DSECTIONAL,
	DREGION,
	STRIPREGION,
	EANNOTATION,
	EPERIMETER,
	SUBGRADE,
	SUBANNOTATION,
	SUBPERIMETER,
	SSECTIONAL,
	SUBREGION,
	STRIPPING,
	STRIPPERIMETER,
	STRIPANNOTATION,
	CUTFILL,
	BALANCE,
	ALIGNMENTS,
	CONTOURS,
	INTERMEDIATE,
	IPERIMETER,
	OTHER,
	IMAGE_BOUNDARIES,
	IMAGES,
	THREE_D_DISPLAY,
	MAP_IMAGE,
	NONE;

	/**
	 * Raw map keyed by layer constant and assigned from outside; while it is null, every layer
	 * prints its constant name.
	 */
	public static HashMap labels;

	@Override
	public final String toString() {
		 if (labels == null) {
			 return super.toString();
		 }

		 // A missing entry also falls back, so TRACK prints "TRACK" unless labels maps TRACK to
		 // some text.
		 if (labels.get(this) == null) {
			 return super.toString();
		 }

		 return (String)labels.get(this);
	 }
}
