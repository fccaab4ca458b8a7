package app.proto;

/**
 * The kind of a Project channel request (MetaInfo's required Type field), numbered in the order
 * ProjectDescriptors names the request's parts; only the kinds the code names.
 */
public enum ProjectOperation implements L3.X1_2 {
    GET_PROJECTS(1),
    ADD_PROJECT(2);

    public final int number;

    ProjectOperation(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return this.number;
    }

    public static ProjectOperation forNumber(int number) {
        for (ProjectOperation operation : values()) {
            if (operation.number == number) {
                return operation;
            }
        }
        return null;
    }
}
