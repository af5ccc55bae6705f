package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

public val Lifecycle.coroutineScope: LifecycleCoroutineScope
    get() {
        // Loops until a scope is read or installed; a lost compareAndSet falls through to re-read
        // the scope that won.
        while (true) {
            val scope: LifecycleCoroutineScopeImpl? =
                internalScopeRef.get() as LifecycleCoroutineScopeImpl?
                ?: run {
                    val newScope: LifecycleCoroutineScopeImpl =
                        LifecycleCoroutineScopeImpl(this, SupervisorJob() + Dispatchers.Main.immediate)
                    // Only the thread that wins compareAndSet registers, so one lifecycle gets one
                    // registered scope.
                    if (internalScopeRef.compareAndSet(null, newScope)) {
                        newScope.register()
                        return newScope
                    }
                    internalScopeRef.get() as LifecycleCoroutineScopeImpl?
                }
            if (scope != null) {
                return scope
            }
        }
    }

public val Lifecycle.eventFlow: Flow<Lifecycle.Event>
    get() = callbackFlow {
        val observer = LifecycleEventObserver { _, event ->
            trySend(event)
        }.also { addObserver(it) }
        // Removing the observer when collection stops keeps events from reaching a closed channel.
        awaitClose { removeObserver(observer) }
    }.flowOn(Dispatchers.Main.immediate)
