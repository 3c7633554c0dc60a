/*
 * Sets the clock text to the current time on each call, and runs as the suspend body that
 * XiongmaoFlowClockFragment launches on the main dispatcher every timer tick. Both invoke and
 * invokeSuspend format new Date() with the fragment's timeFormat and write it into tvCurrentTime,
 * so colour and pattern changes made by refreshPreview show up on the next tick.
 */
package app.panda.fragment;

import com.afflicticonsis.bond.databinding.FragmentFlowClockBinding;

import java.util.Date;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.afflicticonsis.bound.fragment.XiongmaoFlowClockFragment$initData$1$run$1", f = "XiongmaoFlowClockFragment.kt", l = {}, m = "invokeSuspend")
public final class TimeUpdateTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final XiongmaoFlowClockFragment fragment;

    public TimeUpdateTask(XiongmaoFlowClockFragment fragment, Continuation<? super TimeUpdateTask> continuation) {
        // Arity 2 matches Function2: a CoroutineScope receiver plus the continuation.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets a new instance bound to the same fragment, so no per-run state is shared
        // between launches.
        return (Continuation) new TimeUpdateTask(this.fragment, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope value, Continuation<? super Unit> continuation) {
        Unit unit = Unit.INSTANCE;
        XiongmaoFlowClockFragment owner = this.fragment;
        if (continuation != null) {
            continuation.getContext();
        }
        kotlin.ResultKt.throwOnFailure(unit);
        ((FragmentFlowClockBinding) owner.getBinding()).tvCurrentTime.setText(owner.timeFormat.format(new Date()));
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the coroutine was resumed with a failure result, so the text is only set
        // after a normal resume.
        kotlin.ResultKt.throwOnFailure(value);
        ((FragmentFlowClockBinding) this.fragment.getBinding()).tvCurrentTime.setText(this.fragment.timeFormat.format(new Date()));
        return Unit.INSTANCE;
    }
}
