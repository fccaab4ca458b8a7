/*
 * Receives the changed Project and a change code; marker updates pass 0.
 */
package app.model.survey;

public abstract interface ProjectListener {
    void onProjectChanged(Project project, int i);
}
