/*
 * Pairs an event with the state it leads to. The transit method chains further transitions out of
 * that target state, so a state graph can be declared in one fluent expression. Each chained edge
 * is recorded on both the event and the state.
 */
package cc.branerex.statemachine.lib.sm;

public class Transition<C extends StateFullContext> {

	private Event<C> event;
	private State<C> stateTo;

	public Transition(final Event<C> event, final State<C> stateTo) {
		this.event = event;
		this.stateTo = stateTo;
	}

	public Event<C> getEvent() {
		return event;
	}

	public State<C> getStateTo() {
		return stateTo;
	}

	/**
	 * For each given transition, it tells that transition's event that firing it from this
	 * transition's target leads to that transition's target. It also registers the same
	 * event-to-state edge on the target state. It returns this so calls can be chained, and it
	 * needs stateTo to be non-null.
	 */
	public Transition<C> transit(final Transition<C>... transitions) {
		for (final Transition transition : transitions) {
			transition.getEvent().addTransition(stateTo, transition.getStateTo());
			stateTo.addEvent(transition.getEvent(), transition.getStateTo());
		}
		return this;
	}

	@Override
	public String toString() {
		return "Transition{" +
			"event=" + event +
			", stateTo=" + stateTo +
			'}';
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		final Transition<?> that = (Transition<?>) o;

		return event.equals(that.event) && (stateTo != null ? stateTo.equals(that.stateTo) : that.stateTo == null);
	}

	@Override
	public int hashCode() {
		int result = event.hashCode();
		result = 31 * result + stateTo.hashCode();
		return result;
	}

	/**
	 * Fields stay null until set, and build passes them to the constructor as they are, so an
	 * unset event or target produces a transition holding null.
	 */
	static class TransitionBuilder<C extends StateFullContext> {
		private Event<C> event;
		private State<C> state;

		public TransitionBuilder<C> event(final Event<C> event) {
			this.event = event;
			return this;
		}

		public TransitionBuilder<C> to(final State<C> state) {
			this.state = state;
			return this;
		}

		public Transition<C> build() {
			return new Transition<>(event, state);
		}
	}
}
