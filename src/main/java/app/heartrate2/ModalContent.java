package app.heartrate2;

/**
 * What an info-card adapter holds to show a card's sheet: the screen's ItemActionDelegate, whose
 * variant tells which screen opened the adapter.
 */
public interface ModalContent {
}
