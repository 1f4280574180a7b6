/*
 * Package-private contract for map layers whose visibility can be read and toggled.
 */
package cc.branerex.app.map.entity;

interface RobotMapLayer {

    boolean isVisible();

    void setVisible(boolean visible);
}
