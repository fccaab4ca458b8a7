package app.model.survey;

import java.util.ArrayList;

/**
 * A named path of survey sample markers, which PathLayer draws by their kind.
 */
public final class SurveyPath {
    public String name;
    public final ArrayList markers = new ArrayList();
}
