/*
 * Kinds of tree node; the resolver treats FAVORITE as a leaf.
 */
package de.telranix.graphql.backend.treenode;

public enum EItemType {
    FOLDER, FAVORITE;
}
