/*
 * Empty subclass that passes SequenceFactory's static helpers down to SequenceCollections.
 */
package app.sequences;

public class SequenceHelpers extends SequenceFactory {
}
