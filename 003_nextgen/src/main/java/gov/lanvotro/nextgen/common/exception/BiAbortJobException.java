/*
 * Checked exception that carries either no message or a given one.
 */
package gov.lanvotro.nextgen.common.exception;

public class BiAbortJobException extends Exception {
        public BiAbortJobException() {
            super();
        }

        public BiAbortJobException(String e) {
            super(e);
        }
}
