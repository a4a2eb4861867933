package app.lotto;

/**
 * Marker interface of the host activity; the fragments check for it when they are attached.
 */
public interface OnFragmentInteractionListener {
}
