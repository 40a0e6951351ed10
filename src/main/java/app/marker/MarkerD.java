package app.marker;

import ue.MarkerBase;

/**
 * Declares no members; implementers gain only what MarkerBase declares.
 */
public interface MarkerD extends MarkerBase {
}
