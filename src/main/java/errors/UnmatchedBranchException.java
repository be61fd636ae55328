package errors;

/** Thrown when a switch meets a value none of its cases covers. */
public class UnmatchedBranchException extends RuntimeException {
}
