// Stand-in for the renamed all-views sequence block (views.AllViewsBlock): a suspending block that
// yields a view, then every view below it, depth first.
package views;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

public final class AllViewsBlock extends RestrictedSuspendLambda implements Function2<SequenceScope<View>, Continuation<? super Unit>, Object> {
    private final View view;
    private SequenceScope<View> scope;
    private int label;

    public AllViewsBlock(View view, Continuation completion) {
        super(2, (Continuation<Object>) completion);
        this.view = view;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                label = 1;
                if (scope.yield(view, this) == suspended) {
                    return suspended;
                }
            case 1:
                label = 2;
                if (view instanceof ViewGroup
                        && scope.yieldAll(descendants((ViewGroup) view).iterator(), this) == suspended) {
                    return suspended;
                }
            case 2:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private static List<View> descendants(ViewGroup group) {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            out.add(child);
            if (child instanceof ViewGroup) {
                out.addAll(descendants((ViewGroup) child));
            }
        }
        return out;
    }

    @Override
    public Continuation<Unit> create(Object receiver, Continuation<?> completion) {
        AllViewsBlock block = new AllViewsBlock(view, completion);
        block.scope = (SequenceScope<View>) receiver;
        return (Continuation) block;
    }

    @Override
    public Object invoke(SequenceScope<View> receiver, Continuation<? super Unit> completion) {
        return ((AllViewsBlock) (Object) create(receiver, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
