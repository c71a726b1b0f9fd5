/*
 * Required actionType values of ChangeAction; Jackson matches JSON input to them by constant name.
 */
package de.telranix.graphql.backend.mutation;

public enum EActionType {
  DELETE,
  CREATE,
  RENAME,
  MOVE,
  COPY
}
