/*
 * Provides static factories for states and events, plus a fluent builder that collects transitions
 * from a chosen start state. from sets the source state for the calls that follow. Each transit
 * registers its transition on the event and remembers it. build hands the start state and the
 * collected transitions to a new StateMachine.
 */
package cc.branerex.statemachine.lib.sm;

import java.util.ArrayList;
import java.util.List;

public class StateMachineBuilder {

    public static class StatesBuilder<C extends StateFullContext> {

        private State<C> startState;
        private List<Transition<C>> transitions = new ArrayList<>();

        public static StatesBuilder builder() {
            return new StatesBuilder();
        }

        private StatesBuilder() {
        }

        public StatesBuilder<C> from(State<C> state) {
            this.startState = state;
            return this;
        }

        /**
         * Call from first, or a null source state is registered. A transition already in the list,
         * as judged by contains, is skipped. Reusing an event with another target from the same
         * state throws DefinitionError.
         */
        public StatesBuilder<C> transit(Transition<C> transition) {
            if (!transitions.contains(transition)) {
                final Event<C> event = transition.getEvent();
                event.addTransition(startState, transition.getStateTo());
                transitions.add(transition);
            }
            return this;
        }

        public StateMachine build() {
            return new StateMachine(startState, transitions);
        }

    }

    private StateMachineBuilder() {
    }

    public static <C extends StateFullContext> Event<C> event(String name) {
        return new Event<>(name);
    }

    public static <C extends StateFullContext> Event<C> event() {
        return new Event<>();
    }

    public static <C extends StateFullContext> State<C> state(String name) {
        return new State<>(name);
    }

    public static <C extends StateFullContext> State<C> state() {
        return new State<>();
    }

}
