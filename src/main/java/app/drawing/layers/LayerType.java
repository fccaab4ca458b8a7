/*
 * Fixed set of twenty layer categories, ordinals following declaration order from DATALINES 0 to
 * NONE 19.
 */
package app.drawing.layers;

public enum LayerType {
    DATALINES,
    PERIMETERS,
    ANNOTATION,
    ADJUSTMENT,
    REPORTS,
    BENCHMARKS,
    CUTFILL,
    BALANCE,
    ALIGNMENTS,
    CONTOURS,
    SURVEY,
    STAKEPOINTS,
    PIPES,
    TRACK,
    PHOTOTRACK,
    OTHER,
    AREA,
    LENGTH,
    POINT,
    NONE
}
