package app.model.survey;

import java.util.ArrayList;
import java.util.Date;

/**
 * A named path of survey sample markers, which PathLayer draws by their kind: a recorded flight,
 * with the date it was started.
 */
public final class SurveyPath {
    public String name;
    public ArrayList markers = new ArrayList();
    public Date date;
}
